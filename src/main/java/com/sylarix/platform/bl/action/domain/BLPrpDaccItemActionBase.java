/*
 * Routes accounting item persistence through DBPrpDaccItem, created anew on the caller's DBManager
 * in each method so that no state is held between calls. Records are keyed by item code and year
 * together. Queries and counts replace blank conditions with "1=1". The paged query builds a
 * PageRecord from a separate count plus the page rows.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDaccItemDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDaccItem;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDaccItemActionBase {

	private static Logger logger = Logger.getLogger(BLPrpDaccItemActionBase.class);	
	
	public BLPrpDaccItemActionBase() {
	}

	public void insert(DBManager dBManager,PrpDaccItemDto aPrpDaccItemDto) throws Exception{
		
		DBPrpDaccItem aDBPrpDaccItem = new DBPrpDaccItem(dBManager);
		aDBPrpDaccItem.insert(aPrpDaccItemDto);
	}
	
	public void delete(DBManager dBManager,String accItemCode,String accYear) throws Exception{
	
		DBPrpDaccItem aDBPrpDaccItem = new DBPrpDaccItem(dBManager);
		// Both accItemCode and accYear are needed to pick one record, and the same pair keys
		// findByPrimaryKey.
		aDBPrpDaccItem.delete(accItemCode,accYear);
		
		
	}
	
	public void deleteByConditions(DBManager dBManager, String conditions) throws Exception {
		
		DBPrpDaccItem aDBPrpDaccItem = new DBPrpDaccItem(dBManager);
		aDBPrpDaccItem.deleteByConditions(conditions);
	
	}

	public void update(DBManager dBManager, PrpDaccItemDto aPrpDaccItemDto) throws Exception {
	
		DBPrpDaccItem aDBPrpDaccItem = new DBPrpDaccItem(dBManager);
		aDBPrpDaccItem.update(aPrpDaccItemDto);
	 
	}

	public PrpDaccItemDto findByPrimaryKey(DBManager dBManager,String accItemCode,String accYear) throws Exception{
	
		DBPrpDaccItem aDBPrpDaccItem = new DBPrpDaccItem(dBManager);
		PrpDaccItemDto aPrpDaccItemDto = null;
		aPrpDaccItemDto = aDBPrpDaccItem.findByPrimaryKey(accItemCode,accYear);
		
		return aPrpDaccItemDto;
	 
	}

	public PageRecord findByConditions(DBManager dBManager,String conditions,int pageNo,int rowsPerPage) throws Exception{
	
		DBPrpDaccItem aDBPrpDaccItem = new DBPrpDaccItem(dBManager);
		Collection col = new ArrayList();
		// A null conditions string fails at trim() with NullPointerException, and only an empty or
		// whitespace string gets the "1=1" default.
		if(conditions.trim().length() == 0)
		{
			conditions = "1=1";
		}
		// The count is taken on SqlUtils.getWherePartForGetCount(conditions), but rows are fetched
		// with the original conditions.
		int count = aDBPrpDaccItem.getCount(SqlUtils.getWherePartForGetCount(conditions));
		col = aDBPrpDaccItem.findByConditions(conditions,pageNo,rowsPerPage);
		// Packages the count, page number, page size and rows.
		PageRecord aPageRecord = new PageRecord(count,pageNo,1,rowsPerPage,col);
		return aPageRecord;
	 
	}
	
	public Collection findByConditions(DBManager dBManager,String conditions) throws Exception{
	
		DBPrpDaccItem aDBPrpDaccItem = new DBPrpDaccItem(dBManager);
		Collection col = new ArrayList();
		if(conditions.trim().length() == 0)
		{
			conditions = "1=1";
		}
		// There is no paging here, so all matching rows come back in one collection.
		col = aDBPrpDaccItem.findByConditions(conditions);
		return col;
	 
	}

	public int getCount(DBManager dBManager, String conditions) throws Exception{
	
		DBPrpDaccItem aDBPrpDaccItem = new DBPrpDaccItem(dBManager);
		if(conditions.trim().length() == 0)
		{
			conditions = "1=1";
		}
		// Counts with conditions unchanged, unlike the paged query above.
		int count = aDBPrpDaccItem.getCount(conditions);
		return count;

	}
	


}
