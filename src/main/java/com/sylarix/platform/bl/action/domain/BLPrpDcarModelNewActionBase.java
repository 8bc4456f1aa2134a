/*
 * Wraps DBPrpDcarModelNew so callers can add, remove, change, count and look up car model rows
 * through a DBManager they supply. Each method builds a fresh DBPrpDcarModelNew bound to that
 * manager and delegates one call, so the class keeps no state between calls and all work runs on
 * the caller's manager. The query and count methods turn blank conditions into the always-true
 * filter 1=1. The paged query pairs a row count with one page of results in a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcarModelNewDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcarModelNew;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDcarModelNewActionBase
{   
	
	private static Logger logger = Logger.getLogger(BLPrpDcarModelNewActionBase.class);
	
    /**
     * 
     * @PRD 新增数据
     * @param PrpDcarModelNewDto prpDcarModelNewDto,PrpDcarModelNewDto实体类
     * @throws Exception
     */
    public void insert(DBManager dbManager, PrpDcarModelNewDto prpDcarModelNewDto) throws Exception
    {
        // The data access object is built on each call with the given manager; nothing is cached
        // in this class.
        DBPrpDcarModelNew dbPrpDcarModelNew = new DBPrpDcarModelNew(dbManager);
        dbPrpDcarModelNew.insert(prpDcarModelNewDto);
    }

    /**
     * 
     * @PRD 删除数据
     * @param String modelCode,PrpDcarModelNew主键
     * @throws Exception
     */
    public void delete(DBManager dbManager,String modelCode) throws Exception
    {
        // modelCode is the single key column; this method does no existence check of its own
        // before deleting.
        DBPrpDcarModelNew dbPrpDcarModelNew = new DBPrpDcarModelNew(dbManager);
        dbPrpDcarModelNew.delete(modelCode); 
    }

    /**
     * 
     * @PRD 自定义删除
     * @param conditions 删除条件
     * @throws Exception
     */
	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        // conditions is passed through unchanged, so unlike the query methods a blank string is
        // not replaced by 1=1 here.
        DBPrpDcarModelNew dbPrpDcarModelNew = new DBPrpDcarModelNew(dbManager);
        dbPrpDcarModelNew.deleteByConditions(conditions);
	}
    
    /**
     * 
     * @PRD 更新数据
     * @param PrpDcarModelNewDto prpDcarModelNewDto,PrpDcarModelNewDto实体类
     * @throws Exception
     */
    public void update(DBManager dbManager, PrpDcarModelNewDto prpDcarModelNewDto) throws Exception
    {
       DBPrpDcarModelNew dbPrpDcarModelNew = new DBPrpDcarModelNew(dbManager);
       dbPrpDcarModelNew.update(prpDcarModelNewDto);
    }
    
    /**
     * 
     * @PRD 根据主键查询一条数据
     * @param String modelCode,PrpDcarModelNew主键
     * @return PrpDcarModelNewDto
     */
    public PrpDcarModelNewDto findByPrimaryKey(DBManager dbManager, String modelCode) throws Exception
    {
        DBPrpDcarModelNew dbPrpDcarModelNew = new DBPrpDcarModelNew(dbManager);
        PrpDcarModelNewDto prpDcarModelNewDto = null;
        // Returns the DBPrpDcarModelNew lookup result as is; the null pre-assignment on the line
        // above has no effect on it.
        prpDcarModelNewDto = dbPrpDcarModelNew.findByPrimaryKey(modelCode);
        return prpDcarModelNewDto;
    }
    
    /**
     * 
     * @PRD 自定义查询
     * @param String Conditions 查询条件
     * @param int pageNo 页号
     * @param int rowPerPage 每一页行数
     * @return PageRecord 页面记录集
     * @throws Exception
     */
    public PageRecord findByConditions(DBManager dbManager,String conditions, int pageNo,int rowsPerPage) throws Exception
    {
        DBPrpDcarModelNew dbPrpDcarModelNew = new DBPrpDcarModelNew(dbManager);			
        Collection collection = new ArrayList();
        // A blank or whitespace-only filter becomes 1=1 so every row matches; a null filter throws
        // NullPointerException at trim.
        if(conditions.trim().length() == 0) conditions = "1=1";
	    // The pager total comes from a separate count query over the where part that SqlUtils
	    // derives from the same conditions, so it is taken independently of the page fetch.
	    int count = dbPrpDcarModelNew.getCount(SqlUtils.getWherePartForGetCount(conditions));
        collection = dbPrpDcarModelNew.findByConditions(conditions,pageNo,rowsPerPage); 
        // PageRecord gets the total, the requested page number, the constant 1 and the page size
        // with the fetched rows; pageNo and rowsPerPage are passed on without range checks.
        PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
        return pageRecord;
    }	
    
	/**
	 * 
	 * @PRD 自定义查询
	 * @param conditions
	 *            查询条件
	 * @return Collection
	 * @throws Exception
	 */
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception
	{

		DBPrpDcarModelNew dbPrpDcarModelNew = new DBPrpDcarModelNew(dbManager);
		Collection collection = new ArrayList();
		// Same blank-to-1=1 rule as the paged query, but every matching row is returned with no
		// paging.
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		collection = dbPrpDcarModelNew.findByConditions(conditions);
		return collection;
	}



    /**
     * @PRD 获取自定义查询记录数。
     * @param String conditions,查询条件
     * @return int 返回记录数
	 * @throws Exception
     */
  
    public int getCount(DBManager dbManager,String conditions) throws Exception
    {
        DBPrpDcarModelNew dbPrpDcarModelNew = new DBPrpDcarModelNew(dbManager);
        // An empty filter counts all rows, the same as in the query methods.
        if(conditions.trim().length() == 0) conditions = "1=1";
        int count = dbPrpDcarModelNew.getCount(conditions);
        return count;
    }
 }
