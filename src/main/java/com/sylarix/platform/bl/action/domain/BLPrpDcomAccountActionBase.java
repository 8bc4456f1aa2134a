/*
 * Wraps DBPrpDcomAccount for company account rows keyed by comCode and currency. Each method
 * builds a new data access object on the caller's DBManager and makes one delegated call, so no
 * state is kept between calls. The query and count methods replace blank conditions with 1=1. The
 * paged query combines a separate count with one fetched page in a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcomAccountDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcomAccount;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDcomAccountActionBase
{   
	
	private static Logger logger = Logger.getLogger(BLPrpDcomAccountActionBase.class);
	
    /**
     * 新增数据
     * @param PrpDcomAccountDto prpDcomAccountDto,PrpDcomAccountDto实体类
     * @throws Exception
     */
    public void insert(DBManager dbManager, PrpDcomAccountDto prpDcomAccountDto) throws Exception
    {
        // Each call makes a fresh DBPrpDcomAccount on the given manager; nothing is held in this
        // class.
        DBPrpDcomAccount dbPrpDcomAccount = new DBPrpDcomAccount(dbManager);
        dbPrpDcomAccount.insert(prpDcomAccountDto);
    }

    /**
     * 删除数据
     * @param String comCode,currency PrpDcomAccount主键
     * @throws Exception
     */
    public void delete(DBManager dbManager,String comCode, String currency) throws Exception
    {
        DBPrpDcomAccount dbPrpDcomAccount = new DBPrpDcomAccount(dbManager);
        // Both key parts are required, because an account row is identified by the company code
        // together with the currency.
        dbPrpDcomAccount.delete(comCode,currency); 
    }

    /**
     * 自定义删除
     * @param conditions 删除条件
     * @throws Exception
     */
	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpDcomAccount dbPrpDcomAccount = new DBPrpDcomAccount(dbManager);
        // The conditions go through unchanged; a blank string is not replaced with 1=1 here.
        dbPrpDcomAccount.deleteByConditions(conditions);
	}
    
    /**
     * 更新数据
     * @param PrpDcomAccountDto prpDcomAccountDto,PrpDcomAccountDto实体类
     * @throws Exception
     */
    public void update(DBManager dbManager, PrpDcomAccountDto prpDcomAccountDto) throws Exception
    {
       DBPrpDcomAccount dbPrpDcomAccount = new DBPrpDcomAccount(dbManager);
       // The row to change is identified by the DTO's own key values inside DBPrpDcomAccount.
       dbPrpDcomAccount.update(prpDcomAccountDto);
    }
    
    /**
     * 根据主键查询一条数据
     * @param String comCode,currency PrpDcomAccount主键
     * @return PrpDcomAccountDto
     */
    public PrpDcomAccountDto findByPrimaryKey(DBManager dbManager, String comCode, String currency) throws Exception
    {
        DBPrpDcomAccount dbPrpDcomAccount = new DBPrpDcomAccount(dbManager);
        PrpDcomAccountDto prpDcomAccountDto = null;
        // The lookup result is returned unchanged; the null assignment before it has no effect.
        prpDcomAccountDto = dbPrpDcomAccount.findByPrimaryKey(comCode,currency);
        return prpDcomAccountDto;
    }
    
    /**
     * 自定义查询
     * @param String Conditions 查询条件
     * @param int pageNo 页号
     * @param int rowPerPage 每一页行数
     * @return PageRecord 页面记录集
     * @throws Exception
     */
    public PageRecord findByConditions(DBManager dbManager,String conditions, int pageNo,int rowsPerPage) throws Exception
    {
        DBPrpDcomAccount dbPrpDcomAccount = new DBPrpDcomAccount(dbManager);			
        Collection collection = new ArrayList();
        // A blank filter becomes 1=1 to match all rows; a null filter throws NullPointerException
        // at trim.
        if(conditions.trim().length() == 0) conditions = "1=1";
	    // The total is taken by its own count query on the where part SqlUtils derives from these
	    // conditions, separate from the page fetch below.
	    int count = dbPrpDcomAccount.getCount(SqlUtils.getWherePartForGetCount(conditions));
        // Fetches only the requested page; pageNo and rowsPerPage are passed on as given with no
        // range check.
        collection = dbPrpDcomAccount.findByConditions(conditions,pageNo,rowsPerPage); 
        // Packs the total, page number, the constant 1, page size and rows into the record the
        // caller pages with.
        PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
        return pageRecord;
    }	
    
	/**
	 * 自定义查询
	 * @param conditions
	 *            查询条件
	 * @return Collection
	 * @throws Exception
	 */
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception
	{

		DBPrpDcomAccount dbPrpDcomAccount = new DBPrpDcomAccount(dbManager);
		Collection collection = new ArrayList();
		// Same blank-to-1=1 rule, but all matching rows come back unpaged.
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		collection = dbPrpDcomAccount.findByConditions(conditions);
		return collection;
	}



    /**
     * 获取自定义查询记录数。
     * @param String conditions,查询条件
     * @return int 返回记录数
	 * @throws Exception
     */
  
    public int getCount(DBManager dbManager,String conditions) throws Exception
    {
        DBPrpDcomAccount dbPrpDcomAccount = new DBPrpDcomAccount(dbManager);
        // An empty filter counts every account row, matching what the queries return for a blank
        // filter.
        if(conditions.trim().length() == 0) conditions = "1=1";
        int count = dbPrpDcomAccount.getCount(conditions);
        return count;
    }
 }
