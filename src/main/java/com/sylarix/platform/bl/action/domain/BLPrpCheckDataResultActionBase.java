/*
 * Thin data-access front for check-data-result records. Each public method builds a new
 * DBPrpCheckDataResultBase around the caller's DBManager, makes one call on it and returns the
 * result, so the class keeps no state between calls and the caller owns the connection and any
 * transaction. Records are keyed by check point, result number and check date together. The query
 * and count methods share one rule: a blank condition string becomes 1=1 before it reaches the
 * table object.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpCheckDataResultDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpCheckDataResultBase;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpCheckDataResultActionBase {
	private static Logger logger = Logger.getLogger(BLPrpCheckDataResultActionBase.class);


	public void insert(DBManager dbManager,PrpCheckDataResultDto prpCheckDataResultDto) throws Exception{
		DBPrpCheckDataResultBase dbPrpCheckDataResult = new DBPrpCheckDataResultBase(dbManager);
		dbPrpCheckDataResult.insert(prpCheckDataResultDto);
	}


	/**
	 * The three key parts are passed on in the same order that findByPrimaryKey uses.
	 */
	public void delete(DBManager dbManager,String checkPoint, long resultNo, DateTime checkDate) throws Exception{
		DBPrpCheckDataResultBase dbPrpCheckDataResult = new DBPrpCheckDataResultBase(dbManager);
		dbPrpCheckDataResult.delete(checkPoint, resultNo, checkDate);
	}


	/**
	 * Unlike the query methods, this passes the condition text on as given, without turning a
	 * blank string into 1=1.
	 */
	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception{
		DBPrpCheckDataResultBase dbPrpCheckDataResult = new DBPrpCheckDataResultBase(dbManager);
		dbPrpCheckDataResult.deleteByConditions(conditions);
	}


	public void update(DBManager dbManager,PrpCheckDataResultDto prpCheckDataResultDto) throws Exception{
		DBPrpCheckDataResultBase dbPrpCheckDataResult = new DBPrpCheckDataResultBase(dbManager);
		dbPrpCheckDataResult.update(prpCheckDataResultDto);
	}


	public PrpCheckDataResultDto findByPrimaryKey(DBManager dbManager,String checkPoint, long resultNo, DateTime checkDate) throws Exception{
		DBPrpCheckDataResultBase dbPrpCheckDataResult = new DBPrpCheckDataResultBase(dbManager);
		PrpCheckDataResultDto prpCheckDataResultDto = null;
		prpCheckDataResultDto = dbPrpCheckDataResult.findByPrimaryKey(checkPoint, resultNo, checkDate);
		return prpCheckDataResultDto;
	}
	

	public PageRecord findByConditions(DBManager dbManager,String conditions,int pageNo,int rowsPerPage) throws Exception{
		DBPrpCheckDataResultBase dbPrpCheckDataResult = new DBPrpCheckDataResultBase(dbManager);
		Collection collection = new ArrayList();
		// Blank or all-space input such as "  " trims to length 0 and becomes 1=1, so every row
		// qualifies; a null argument throws a NullPointerException here from trim().
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The total is counted from the condition after SqlUtils.getWherePartForGetCount, while
		// the page below is fetched with the full condition; both start from the same widened
		// string.
		int count = dbPrpCheckDataResult.getCount(SqlUtils.getWherePartForGetCount(conditions));		
		collection = dbPrpCheckDataResult.findByConditions(conditions,pageNo,rowsPerPage);
		  
		PageRecord pageRecord = new PageRecord(count,pageNo,1,rowsPerPage,collection);		
		return pageRecord;		 
		 
		
	}
	
	
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception{
		DBPrpCheckDataResultBase dbPrpCheckDataResult = new DBPrpCheckDataResultBase(dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		collection = dbPrpCheckDataResult.findByConditions(conditions);
		return collection;
	}

	public int getCount(DBManager dbManager,String conditions) throws Exception{
		DBPrpCheckDataResultBase dbPrpCheckDataResult = new DBPrpCheckDataResultBase(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}		
		int count = dbPrpCheckDataResult.getCount(conditions);
		return count;
	}
	
}
