/*
 * Exposes insert, update, delete, key lookup, query and count calls for product class type
 * records. Each method builds a new DBPrpDProductClassType over the caller's DBManager and
 * delegates to it, so no state is kept between calls. Connection and transaction handling stay
 * with whoever owns the DBManager. The query and count methods share one rule: a blank conditions
 * string becomes "1=1", which matches every row, before it reaches the data layer.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDProductClassTypeDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDProductClassType;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDProductClassTypeActionBase {

	private static Logger logger = Logger.getLogger(BLPrpDProductClassTypeActionBase.class);	
	
	public BLPrpDProductClassTypeActionBase() {
	}

	public void insert(DBManager dBManager,PrpDProductClassTypeDto aPrpDProductClassTypeDto) throws Exception{
		
		// Every method builds its own data object here, so consecutive calls share only the
		// DBManager that the caller passes in.
		DBPrpDProductClassType aDBPrpDProductClassType = new DBPrpDProductClassType(dBManager);
		aDBPrpDProductClassType.insert(aPrpDProductClassTypeDto);
	
	}
	
	public void delete(DBManager dBManager,String classTypeCode) throws Exception{
	
		DBPrpDProductClassType aDBPrpDProductClassType = new DBPrpDProductClassType(dBManager);
		aDBPrpDProductClassType.delete(classTypeCode);
		
		
	}
	
	public void deleteByConditions(DBManager dBManager, String conditions) throws Exception {
		
		DBPrpDProductClassType aDBPrpDProductClassType = new DBPrpDProductClassType(dBManager);
		aDBPrpDProductClassType.deleteByConditions(conditions);
	
	}

	public void update(DBManager dBManager, PrpDProductClassTypeDto aPrpDProductClassTypeDto) throws Exception {
	
		DBPrpDProductClassType aDBPrpDProductClassType = new DBPrpDProductClassType(dBManager);
		aDBPrpDProductClassType.update(aPrpDProductClassTypeDto);
	
	 
	}

	public PrpDProductClassTypeDto findByPrimaryKey(DBManager dBManager,String classTypeCode) throws Exception{
	
		DBPrpDProductClassType aDBPrpDProductClassType = new DBPrpDProductClassType(dBManager);
		PrpDProductClassTypeDto aPrpDProductClassTypeDto = null;
		aPrpDProductClassTypeDto = aDBPrpDProductClassType.findByPrimaryKey(classTypeCode);
		
		return aPrpDProductClassTypeDto;
	 
	}

	public PageRecord findByConditions(DBManager dBManager,String conditions,int pageNo,int rowsPerPage) throws Exception{
	
		DBPrpDProductClassType aDBPrpDProductClassType = new DBPrpDProductClassType(dBManager);
		Collection col = new ArrayList();
		// A null conditions string throws NullPointerException at trim(), while an all-whitespace
		// one such as "  " is replaced by "1=1".
		if(conditions.trim().length() == 0)
		{
			conditions = "1=1";
		}
		// The total is counted with the same conditions string that the page query on the next
		// line uses, so both see the same filter.
		int count = aDBPrpDProductClassType.getCount(conditions);
		col = aDBPrpDProductClassType.findByConditions(conditions,pageNo,rowsPerPage);
		// Wraps the total row count, the requested page number, the page size and the fetched rows
		// for the caller.
		PageRecord aPageRecord = new PageRecord(count,pageNo,1,rowsPerPage,col);
		return aPageRecord;
	 
	}
	
	public Collection findByConditions(DBManager dBManager,String conditions) throws Exception{
	
		DBPrpDProductClassType aDBPrpDProductClassType = new DBPrpDProductClassType(dBManager);
		Collection col = new ArrayList();
		if(conditions.trim().length() == 0)
		{
			conditions = "1=1";
		}
		col = aDBPrpDProductClassType.findByConditions(conditions);
		return col;
	 
	}

	public int getCount(DBManager dBManager, String conditions) throws Exception{
	
		DBPrpDProductClassType aDBPrpDProductClassType = new DBPrpDProductClassType(dBManager);
		if(conditions.trim().length() == 0)
		{
			conditions = "1=1";
		}
		int count = aDBPrpDProductClassType.getCount(conditions);
		return count;

	}
	


}
