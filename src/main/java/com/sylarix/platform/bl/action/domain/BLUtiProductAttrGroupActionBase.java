/*
 * Plain data access for product attribute groups, keyed by class code and attribute code. Every
 * method wraps the caller's DBManager in a new DBUtiProductAttrGroup and passes the call through.
 * The query methods accept a raw SQL condition and turn a blank one into "1=1" so that it matches
 * all rows.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiProductAttrGroupDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiProductAttrGroup;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLUtiProductAttrGroupActionBase	{
	private static Logger logger = Logger.getLogger(BLUtiProductAttrGroupActionBase.class);
	public BLUtiProductAttrGroupActionBase() {
	}
	public void insert(DBManager dbManager,UtiProductAttrGroupDto utiProductAttrGroupDto) throws Exception {
		DBUtiProductAttrGroup dbUtiProductAttrGroup = new DBUtiProductAttrGroup(dbManager);
		dbUtiProductAttrGroup.insert(utiProductAttrGroupDto);
  	}

  	/**
  	 * Removes the single row identified by the composite key of classCode and attrCode.
  	 */
  	public void delete(DBManager dbManager,String classCode,String attrCode) throws Exception {
	    DBUtiProductAttrGroup dbUtiProductAttrGroup = new DBUtiProductAttrGroup(dbManager);
    	dbUtiProductAttrGroup.delete(classCode,attrCode);
  	}
	
	/**
	 * Deletes every row that matches the raw condition text, which is passed through unchanged. It
	 * is not turned into "1=1" when blank.
	 */
	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {
		DBUtiProductAttrGroup dbUtiProductAttrGroup = new DBUtiProductAttrGroup(dbManager);
		dbUtiProductAttrGroup.deleteByConditions(conditions);
	}
 	
 	public void update(DBManager dbManager,UtiProductAttrGroupDto utiProductAttrGroupDto) throws Exception {
		DBUtiProductAttrGroup dbUtiProductAttrGroup = new DBUtiProductAttrGroup(dbManager);
  		dbUtiProductAttrGroup.update(utiProductAttrGroupDto);
	}


	/**
	 * Returns whatever the table layer finds for the two-part key. No conversion is applied here.
	 */
	public UtiProductAttrGroupDto findByPrimaryKey(DBManager dbManager,String classCode,String attrCode) throws Exception {
  		DBUtiProductAttrGroup dbUtiProductAttrGroup = new DBUtiProductAttrGroup(dbManager);
    	UtiProductAttrGroupDto utiProductAttrGroupDto = null;
      		utiProductAttrGroupDto = dbUtiProductAttrGroup.findByPrimaryKey(classCode,attrCode);
    	return utiProductAttrGroupDto;
  	}

	/**
	 * Builds one page. The total count comes from SqlUtils' where part of conditions, the rows
	 * come from the same conditions with pageNo and rowsPerPage, and both go into a PageRecord.
	 */
	public PageRecord findByConditions(DBManager dbManager,String conditions, int pageNo, int rowsPerPage) throws Exception {
		DBUtiProductAttrGroup dbUtiProductAttrGroup = new DBUtiProductAttrGroup(dbManager);
		Collection collection = new ArrayList();
		if(conditions.trim().length() == 0)	{
			conditions = "1=1";		
		}
		int recordCount = dbUtiProductAttrGroup.getCount(SqlUtils.getWherePartForGetCount(conditions));
		collection = dbUtiProductAttrGroup.findByConditions(conditions, pageNo, rowsPerPage);		
		
		PageRecord pageRecord = new PageRecord(recordCount, pageNo, 1, rowsPerPage,collection);		
		return pageRecord;
	}
	
	/**
	 * Returns every matching row without paging. A blank condition becomes "1=1", and a null one
	 * fails at trim().
	 */
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception {
		DBUtiProductAttrGroup dbUtiProductAttrGroup = new DBUtiProductAttrGroup(dbManager);
		Collection collection = new ArrayList();
		if(conditions.trim().length() == 0)	{
			conditions = "1=1";		
		}
		collection = dbUtiProductAttrGroup.findByConditions(conditions);		
		
		return collection;
	}
	
	/**
	 * Counts with the condition as given. Unlike the paged query, it does not pass the condition
	 * through SqlUtils first.
	 */
	public int getCount(DBManager dbManager,String conditions) throws Exception {
		DBUtiProductAttrGroup dbUtiProductAttrGroup = new DBUtiProductAttrGroup(dbManager);
		if(conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int recordCount = dbUtiProductAttrGroup.getCount(conditions);
		return recordCount;
	}
}
