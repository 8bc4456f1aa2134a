/*
 * Thin data-access front for accounting-period records keyed by a single accPeriod string. Each
 * method creates a fresh DBPrpDAccPeriod on the caller's DBManager, forwards one call and returns
 * the result, holding no state of its own. The find and count methods turn a blank condition into
 * 1=1, so an empty filter selects all rows.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDAccPeriodDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDAccPeriod;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDAccPeriodActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDAccPeriodActionBase.class);

	public void insert(DBManager dbManager,PrpDAccPeriodDto prpDAccPeriodDto) throws Exception{
		DBPrpDAccPeriod dbPrpDAccPeriod = new DBPrpDAccPeriod(dbManager);
		dbPrpDAccPeriod.insert(prpDAccPeriodDto);
	}

	public void delete(DBManager dbManager,String accPeriod) throws Exception{
		DBPrpDAccPeriod dbPrpDAccPeriod = new DBPrpDAccPeriod(dbManager);
		dbPrpDAccPeriod.delete(accPeriod);
	}

	/**
	 * The condition is forwarded as given; a blank string is not turned into 1=1.
	 */
	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception{
		DBPrpDAccPeriod dbPrpDAccPeriod = new DBPrpDAccPeriod(dbManager);
		dbPrpDAccPeriod.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager,PrpDAccPeriodDto prpDAccPeriodDto) throws Exception{
		DBPrpDAccPeriod dbPrpDAccPeriod = new DBPrpDAccPeriod(dbManager);
		dbPrpDAccPeriod.update(prpDAccPeriodDto);
	}

	public PrpDAccPeriodDto findByPrimaryKey(DBManager dbManager,String accPeriod) throws Exception{
		DBPrpDAccPeriod dbPrpDAccPeriod = new DBPrpDAccPeriod(dbManager);
		PrpDAccPeriodDto prpDAccPeriodDto = null;
		prpDAccPeriodDto = dbPrpDAccPeriod.findByPrimaryKey(accPeriod);
		return prpDAccPeriodDto;
	}
	
	public PageRecord findByConditions(DBManager dbManager,String conditions,int pageNo,int rowsPerPage) throws Exception{
		DBPrpDAccPeriod dbPrpDAccPeriod = new DBPrpDAccPeriod(dbManager);
		Collection collection = new ArrayList();
		// A condition such as "" or "   " becomes 1=1; a null condition fails at trim() with a
		// NullPointerException.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// Here the count uses the widened condition directly rather than passing it through
		// SqlUtils first, and the page query below receives the same text.
		int count = dbPrpDAccPeriod.getCount(conditions);		
		collection = dbPrpDAccPeriod.findByConditions(conditions,pageNo,rowsPerPage);
		PageRecord pageRecord = new PageRecord(count,pageNo,1,rowsPerPage,collection);		
		return pageRecord;		 		
	}
	
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception{
		DBPrpDAccPeriod dbPrpDAccPeriod = new DBPrpDAccPeriod(dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		collection = dbPrpDAccPeriod.findByConditions(conditions);
		return collection;
	}

	public int getCount(DBManager dbManager,String conditions) throws Exception{
		DBPrpDAccPeriod dbPrpDAccPeriod = new DBPrpDAccPeriod(dbManager);
		// This is the same blank handling as in the finders, so getCount("") counts every row.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}		
		int count = dbPrpDAccPeriod.getCount(conditions);
		return count;
	}
	
}
