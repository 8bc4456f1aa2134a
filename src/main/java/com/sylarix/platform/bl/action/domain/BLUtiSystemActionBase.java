/*
 * Plain data access for UtiSystem rows keyed by a single systemCode. Each method wraps the
 * caller's DBManager in a new DBUtiSystem and delegates to it, so connections and transactions
 * belong to the caller. The query methods turn a blank condition into "1=1".
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiSystemDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiSystem;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLUtiSystemActionBase	{
	private static Logger logger = Logger.getLogger(BLUtiSystemActionBase.class);
	public BLUtiSystemActionBase() {
	}
	public void insert(DBManager dbManager,UtiSystemDto utiSystemDto) throws Exception {
		DBUtiSystem dbUtiSystem = new DBUtiSystem(dbManager);
		dbUtiSystem.insert(utiSystemDto);
  	}

  	public void delete(DBManager dbManager,String systemCode) throws Exception {
	    DBUtiSystem dbUtiSystem = new DBUtiSystem(dbManager);
    	dbUtiSystem.delete(systemCode);
  	}
	
	/**
	 * Passes the raw condition through unchanged, even when blank.
	 */
	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {
		DBUtiSystem dbUtiSystem = new DBUtiSystem(dbManager);
		dbUtiSystem.deleteByConditions(conditions);
	}
 	
 	public void update(DBManager dbManager,UtiSystemDto utiSystemDto) throws Exception {
		DBUtiSystem dbUtiSystem = new DBUtiSystem(dbManager);
  		dbUtiSystem.update(utiSystemDto);
	}


	/**
	 * Returns the table layer's result for systemCode as is.
	 */
	public UtiSystemDto findByPrimaryKey(DBManager dbManager,String systemCode) throws Exception {
  		DBUtiSystem dbUtiSystem = new DBUtiSystem(dbManager);
    	UtiSystemDto utiSystemDto = null;
      		utiSystemDto = dbUtiSystem.findByPrimaryKey(systemCode);
    	return utiSystemDto;
  	}

	/**
	 * The total comes from SqlUtils' where part of conditions, and the page rows come from the
	 * full conditions with pageNo and rowsPerPage. Both feed the PageRecord.
	 */
	public PageRecord findByConditions(DBManager dbManager,String conditions, int pageNo, int rowsPerPage) throws Exception {
		DBUtiSystem dbUtiSystem = new DBUtiSystem(dbManager);
		Collection collection = new ArrayList();
		if(conditions.trim().length() == 0)	{
			conditions = "1=1";		
		}
		int recordCount = dbUtiSystem.getCount(SqlUtils.getWherePartForGetCount(conditions));
		collection = dbUtiSystem.findByConditions(conditions, pageNo, rowsPerPage);		
		
		PageRecord pageRecord = new PageRecord(recordCount, pageNo, 1, rowsPerPage,collection);		
		return pageRecord;
	}
	
	/**
	 * Returns all matching rows without paging. Conditions must not be null, because trim() is
	 * called on it.
	 */
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception {
		DBUtiSystem dbUtiSystem = new DBUtiSystem(dbManager);
		Collection collection = new ArrayList();
		if(conditions.trim().length() == 0)	{
			conditions = "1=1";		
		}
		collection = dbUtiSystem.findByConditions(conditions);		
		
		return collection;
	}
	
	/**
	 * Counts with the condition as given, without the SqlUtils step that the paged query uses.
	 */
	public int getCount(DBManager dbManager,String conditions) throws Exception {
		DBUtiSystem dbUtiSystem = new DBUtiSystem(dbManager);
		if(conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int recordCount = dbUtiSystem.getCount(conditions);
		return recordCount;
	}
}
