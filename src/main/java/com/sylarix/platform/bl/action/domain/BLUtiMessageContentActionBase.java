/*
 * Table access for message content chunks, with rows keyed by a message ID together with a content
 * ID. Each method builds a new DBUtiMessageContent on the caller's DBManager and passes one
 * operation through, keeping no state between calls. The query and count methods turn a blank
 * condition into "1=1" so that it matches every row. The paged query counts first and then fetches
 * one page, wrapping both in a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiMessageContentDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiMessageContent;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>主要任务：
 * 操作UtiMessageContent数据库表
 */
public class BLUtiMessageContentActionBase 
{
	private static Logger logger = Logger.getLogger(BLUtiMessageContentActionBase.class);
	
	public BLUtiMessageContentActionBase() 
	{
	}

	/**
	 * DBUtiMessageContent表插入一条记录
	 * 
	 * @param dbManager                      DBManager
	 * @param utiMessageContentDto              UtiMessageContentDto
	 * @throws Exception
	 */
	public void insert(DBManager dbManager,UtiMessageContentDto utiMessageContentDto) throws Exception 
	{
		// A new gateway per call, bound to the given dbManager.
		DBUtiMessageContent dbUtiMessageContent = new DBUtiMessageContent(dbManager);
		
		dbUtiMessageContent.insert(utiMessageContentDto);
	}
	
	/**
	 * DBUtiMessageContent表删除一条记录
	 * 
	 * @param dbManager                      DBManager
	 * @param messageId              long
	 * @param contentID              long
	 * @throws Exception
	 */
	public void delete(DBManager dbManager,long messageId, long contentID) throws Exception 
	{
		DBUtiMessageContent dbUtiMessageContent = new DBUtiMessageContent(dbManager);
		
		// Both parts of the key are needed to remove one chunk.
		dbUtiMessageContent.delete(messageId, contentID);
	}

	/**
	 * DBUtiMessageContent表删除条件符合condition的记录
	 * 
	 * @param dbManager                 DBManager
	 * @param conditions                String
	 * @throws Exception
	 */
	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception 
	{
		DBUtiMessageContent dbUtiMessageContent = new DBUtiMessageContent(dbManager);
		
		// The condition is passed on as given; unlike the query methods, a blank condition is not
		// replaced here.
		dbUtiMessageContent.deleteByConditions(conditions);
	}
	
	/**
	 * DBUtiMessageContent表更新一条记录
	 * 
	 * @param dbManager                      DBManager
	 * @param utiMessageContentDto              UtiMessageContentDto
	 * @throws Exception
	 */
	public void update(DBManager dbManager,UtiMessageContentDto utiMessageContentDto) throws Exception 
	{
		DBUtiMessageContent dbUtiMessageContent = new DBUtiMessageContent(dbManager);
		
		dbUtiMessageContent.update(utiMessageContentDto);
	}
	
	/**
	 * 根据主键值检索DBUtiMessageContent表记录
	 * 
	 * @param dbManager                      DBManager
	 * @param messageId              long
	 * @param contentID              long
	 * @throws Exception
	 */
	public UtiMessageContentDto findByPrimaryKey(DBManager dbManager,long messageId, long contentID) throws Exception 
	{
		// Lookup uses the same two-part key as delete.
		DBUtiMessageContent dbUtiMessageContent = new DBUtiMessageContent(dbManager);
		
		UtiMessageContentDto utiMessageContentDto = null;
    	
    	//检索记录
    	utiMessageContentDto = dbUtiMessageContent.findByPrimaryKey(messageId, contentID);
    	
    	return utiMessageContentDto;
	}
	
	/**
	 * DBUtiMessageContent表检索满足条件的记录
	 * 
	 * @param dbManager                 DBManager
	 * @param conditions                String
	 * @param pageNo                    int
	 * @param rowsPerPage               int
	 * @throws Exception
	 */
	public PageRecord findByConditions(DBManager dbManager,String conditions, int pageNo, int rowsPerPage) throws Exception 
	{
		DBUtiMessageContent dbUtiMessageContent = new DBUtiMessageContent(dbManager);
		
		PageRecord pageRecord;
    	// This empty list is replaced by the fetch result below.
    	Collection collection = new ArrayList();
    	
        //条件为空时查询全部
        if (conditions.trim().length()== 0)
        	conditions = "1=1";
    	
    	// The count is taken on the result of getWherePartForGetCount, while the page fetch below
    	// receives conditions as is. conditions must be non-null because trim is called on it
    	// above.
    	int totalRows = dbUtiMessageContent.getCount(SqlUtils.getWherePartForGetCount(conditions));
    	collection = dbUtiMessageContent.findByConditions(conditions, pageNo, rowsPerPage);
    	// The total row count and the fetched page are combined into one PageRecord for the
    	// caller.
    	pageRecord = new PageRecord(totalRows, pageNo, 1, rowsPerPage, collection);

    	return pageRecord;
	}
	
	/**
	 * DBUtiMessageContent表检索满足条件的记录
	 * 
	 * @param dbManager                 DBManager
	 * @param conditions                String
	 * @throws Exception
	 */
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception 
	{
		DBUtiMessageContent dbUtiMessageContent = new DBUtiMessageContent(dbManager);
		
    	Collection collection = new ArrayList();
    	
        //条件为空时查询全部
        if (conditions.trim().length()== 0)
        	conditions = "1=1";
    	
    	// A blank condition has already become "1=1", so this returns every row.
    	collection = dbUtiMessageContent.findByConditions(conditions);

    	return collection;
	}
	
	/**
	 * DBUtiMessageContent表检索满足条件的记录的条数
	 * 
	 * @param dbManager                 DBManager
	 * @param conditions                String
	 * @throws Exception
	 */
	public int getCount(DBManager dbManager,String conditions) throws Exception 
	{
		DBUtiMessageContent dbUtiMessageContent = new DBUtiMessageContent(dbManager);
		
        //条件为空时查询全部
        if (conditions.trim().length()== 0)
        	conditions = "1=1";
    	
    	// Here the condition goes straight to getCount, without the getWherePartForGetCount step
    	// the paged query uses.
    	int totalRows = dbUtiMessageContent.getCount(conditions);
    	
    	return totalRows;
	}
}
