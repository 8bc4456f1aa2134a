package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiMessageDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiMessage;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>主要任务：
 * 操作UtiMessage数据库表
 */
public class BLUtiMessageActionBase 
{
	/**
	 * Thin layer over DBUtiMessage. Each call builds a new table object on the caller's DBManager.
	 */
	private static Logger logger = Logger.getLogger(BLUtiMessageActionBase.class);
	
	public BLUtiMessageActionBase() 
	{
	}

	/**
	 * DBUtiMessage表插入一条记录
	 * 
	 * @param dbManager               DBManager
	 * @param utiMessageDto              UtiMessageDto
	 * @throws Exception
	 */
	public void insert(DBManager dbManager,UtiMessageDto utiMessageDto) throws Exception 
	{
		DBUtiMessage dbUtiMessage = new DBUtiMessage(dbManager);
		
		dbUtiMessage.insert(utiMessageDto);
	}
	
	/**
	 * DBUtiMessage表删除一条记录
	 * 
	 * @param dbManager               DBManager
	 * @param messageId              long
	 * @throws Exception
	 */
	public void delete(DBManager dbManager,long messageId) throws Exception 
	{
		// The UtiMessage key is the single messageId. Content rows are not touched here.
		DBUtiMessage dbUtiMessage = new DBUtiMessage(dbManager);
		
		dbUtiMessage.delete(messageId);
	}

	/**
	 * DBUtiMessage表删除条件符合condition的记录
	 * 
	 * @param dbManager                 DBManager
	 * @param conditions                String
	 * @throws Exception
	 */
	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception 
	{
		// conditions is passed as given. A blank value is not replaced with 1=1 here.
		DBUtiMessage dbUtiMessage = new DBUtiMessage(dbManager);
		
		dbUtiMessage.deleteByConditions(conditions);
	}
	
	/**
	 * DBUtiMessage表更新一条记录
	 * 
	 * @param dbManager               DBManager
	 * @param utiMessageDto              UtiMessageDto
	 * @throws Exception
	 */
	public void update(DBManager dbManager,UtiMessageDto utiMessageDto) throws Exception 
	{
		DBUtiMessage dbUtiMessage = new DBUtiMessage(dbManager);
		
		dbUtiMessage.update(utiMessageDto);
	}
	
	/**
	 * 根据主键值检索DBUtiMessage表记录
	 * 
	 * @param dbManager               DBManager
	 * @param messageId              long
	 * @throws Exception
	 */
	public UtiMessageDto findByPrimaryKey(DBManager dbManager,long messageId) throws Exception 
	{
		// Returns whatever the table layer finds, with no content rows joined in.
		DBUtiMessage dbUtiMessage = new DBUtiMessage(dbManager);
		
		UtiMessageDto utiMessageDto = null;
    	
    	//检索记录
    	utiMessageDto = dbUtiMessage.findByPrimaryKey(messageId);
    	
    	return utiMessageDto;
	}
	
	/**
	 * DBUtiMessage表检索满足条件的记录
	 * 
	 * @param dbManager                 DBManager
	 * @param conditions                String
	 * @param pageNo                    int
	 * @param rowsPerPage               int
	 * @throws Exception
	 */
	public PageRecord findByConditions(DBManager dbManager,String conditions, int pageNo, int rowsPerPage) throws Exception 
	{
		DBUtiMessage dbUtiMessage = new DBUtiMessage(dbManager);
		
		PageRecord pageRecord;
    	Collection collection = new ArrayList();
    	
        //条件为空时查询全部
        if (conditions.trim().length() == 0)
        	conditions = "1=1";
    	
    	// Blank conditions were turned into 1=1, so the count covers all rows. A null condition
    	// throws on trim. The count uses the text from getWherePartForGetCount, while the page
    	// query uses conditions whole.
    	int totalRows = dbUtiMessage.getCount(SqlUtils.getWherePartForGetCount(conditions));
    	collection = dbUtiMessage.findByConditions(conditions, pageNo, rowsPerPage);
    	// totalRows and the page are read by two separate queries and can differ if rows change in
    	// between.
    	pageRecord = new PageRecord(totalRows, pageNo, 1, rowsPerPage, collection);

    	return pageRecord;
	}
	
	/**
	 * DBUtiMessage表检索满足条件的记录
	 * 
	 * @param dbManager                 DBManager
	 * @param conditions                String
	 * @throws Exception
	 */
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception 
	{
		DBUtiMessage dbUtiMessage = new DBUtiMessage(dbManager);
		
    	Collection collection = new ArrayList();
    	
        //条件为空时查询全部
        if (conditions.trim().length() == 0)
        	conditions = "1=1";
    	
    	// A blank condition returns every message row.
    	collection = dbUtiMessage.findByConditions(conditions);

    	return collection;
	}
	
	/**
	 * DBUtiMessage表检索满足条件的记录的条数
	 * 
	 * @param dbManager                 DBManager
	 * @param conditions                String
	 * @throws Exception
	 */
	public int getCount(DBManager dbManager,String conditions) throws Exception 
	{
		DBUtiMessage dbUtiMessage = new DBUtiMessage(dbManager);
		
        //条件为空时查询全部
        if (conditions.trim().length() == 0)
        	conditions = "1=1";
    	
    	// The condition goes to getCount without getWherePartForGetCount, unlike the paged find.
    	int totalRows = dbUtiMessage.getCount(conditions);
    	
    	return totalRows;
	}
}
