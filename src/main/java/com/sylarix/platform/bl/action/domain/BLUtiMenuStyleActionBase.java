package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiMenuStyleDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiMenuStyle;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>主要任务：
 * 操作UtiMenuStyle数据库表
 */
public class BLUtiMenuStyleActionBase 
{
	private static Logger logger = Logger.getLogger(BLUtiMenuStyleActionBase.class);
	
	public BLUtiMenuStyleActionBase() 
	{
	}
	/**
	 * DBUtiMenuStyle表插入一条记录
	 * 
	 * @param dbManager                 DBManager
	 * @param utiMenuStyleDto              UtiMenuStyleDto
	 * @throws Exception
	 */
	public void insert(DBManager dbManager,UtiMenuStyleDto utiMenuStyleDto) throws Exception 
	{
		// Every method builds a fresh DBUtiMenuStyle on the caller's DBManager, so all work runs
		// through that manager.
		DBUtiMenuStyle dbUtiMenuStyle = new DBUtiMenuStyle(dbManager);
		
		dbUtiMenuStyle.insert(utiMenuStyleDto);
	}
	
	/**
	 * DBUtiMenuStyle表删除一条记录
	 * 
	 * @param dbManager               DBManager
	 * @param systemCode              String
	 * @param menuLevel               int
	 * @throws Exception
	 */
	public void delete(DBManager dbManager,String systemCode, int menuLevel) throws Exception 
	{
		// A menu style row is keyed by the pair systemCode and menuLevel.
		DBUtiMenuStyle dbUtiMenuStyle = new DBUtiMenuStyle(dbManager);
		
		dbUtiMenuStyle.delete(systemCode,menuLevel);
	}

	/**
	 * DBUtiMenuStyle表删除条件符合condition的记录
	 * 
	 * @param dbManager                 DBManager
	 * @param conditions                String
	 * @throws Exception
	 */
	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception 
	{
		// conditions goes to the table layer as given. Unlike the finds, a blank value is not
		// replaced here.
		DBUtiMenuStyle dbUtiMenuStyle = new DBUtiMenuStyle(dbManager);
		
		dbUtiMenuStyle.deleteByConditions(conditions);
	}
	
	/**
	 * DBUtiMenuStyle表更新一条记录
	 * 
	 * @param dbManager                 DBManager
	 * @param utiMenuStyleDto              UtiMenuStyleDto
	 * @throws Exception
	 */
	public void update(DBManager dbManager,UtiMenuStyleDto utiMenuStyleDto) throws Exception 
	{
		DBUtiMenuStyle dbUtiMenuStyle = new DBUtiMenuStyle(dbManager);
		
		dbUtiMenuStyle.update(utiMenuStyleDto);
	}
	
	/**
	 * 根据主键值检索DBUtiMenuStyle表记录
	 * 
	 * @param dbManager               DBManager
	 * @param systemCode              String
	 * @param menuLevel               int
	 * @throws Exception
	 */
	public UtiMenuStyleDto findByPrimaryKey(DBManager dbManager,String systemCode, int menuLevel) throws Exception 
	{
		DBUtiMenuStyle dbUtiMenuStyle = new DBUtiMenuStyle(dbManager);
		
		UtiMenuStyleDto utiMenuStyleDto = null;
    	
    	//检索记录
    	utiMenuStyleDto = dbUtiMenuStyle.findByPrimaryKey(systemCode,menuLevel);
    	
    	return utiMenuStyleDto;
	}
	
	/**
	 * DBUtiMenuStyle表检索满足条件的记录
	 * 
	 * @param dbManager                 DBManager
	 * @param conditions                String
	 * @param pageNo                    int
	 * @param rowsPerPage               int
	 * @throws Exception
	 */
	public PageRecord findByConditions(DBManager dbManager,String conditions, int pageNo, int rowsPerPage) throws Exception 
	{
		DBUtiMenuStyle dbUtiMenuStyle = new DBUtiMenuStyle(dbManager);
		
		PageRecord pageRecord;
    	Collection collection = new ArrayList();
    	
        //条件为空时查询全部
        if (conditions.trim().length()== 0)
        	conditions = "1=1";
    	
    	// A blank condition was turned into 1=1 above, so the count and the page cover all rows. A
    	// null condition throws on trim. The count sees conditions only through
    	// SqlUtils.getWherePartForGetCount, while the page query gets them whole.
    	int totalRows = dbUtiMenuStyle.getCount(SqlUtils.getWherePartForGetCount(conditions));
    	collection = dbUtiMenuStyle.findByConditions(conditions, pageNo, rowsPerPage);
    	// totalRows and the page come from two separate queries, so they can disagree if rows
    	// change between them.
    	pageRecord = new PageRecord(totalRows, pageNo, 1, rowsPerPage, collection);

    	return pageRecord;
	}
	
	/**
	 * DBUtiMenuStyle表检索满足条件的记录
	 * 
	 * @param dbManager                 DBManager
	 * @param conditions                String
	 * @throws Exception
	 */
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception 
	{
		DBUtiMenuStyle dbUtiMenuStyle = new DBUtiMenuStyle(dbManager);
		
    	Collection collection = new ArrayList();
    	
        //条件为空时查询全部
        if (conditions.trim().length()== 0)
        	conditions = "1=1";
    	
    	// A blank condition returns every row. A null condition throws on trim.
    	collection = dbUtiMenuStyle.findByConditions(conditions);

    	return collection;
	}
	
	/**
	 * DBUtiMenuStyle表检索满足条件的记录的条数
	 * 
	 * @param dbManager                 DBManager
	 * @param conditions                String
	 * @throws Exception
	 */
	public int getCount(DBManager dbManager,String conditions) throws Exception 
	{
		DBUtiMenuStyle dbUtiMenuStyle = new DBUtiMenuStyle(dbManager);
		
        //条件为空时查询全部
        if (conditions.trim().length()== 0)
        	conditions = "1=1";
    	
    	// Unlike the paged find, conditions is passed to getCount without getWherePartForGetCount.
    	int totalRows = dbUtiMenuStyle.getCount(conditions);
    	
    	return totalRows;
	}
}
