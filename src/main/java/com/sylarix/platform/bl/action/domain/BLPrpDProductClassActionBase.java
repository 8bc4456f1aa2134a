/*
 * Business-layer operations on product class records keyed by classTypeCode and productClassCode,
 * each delegating to a DBPrpDProductClass built around the caller's DBManager. Each method makes
 * its own DB object and returns the DB result unchanged, so no state outlives a call. The query
 * and count methods replace a blank condition with 1=1. The paged query counts and fetches with
 * that same string, then wraps the count and rows in a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDProductClassDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDProductClass;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>
 * File:BLPrpDProductClassActionBase.java
 * </p>
 * 
 * @describe 险种信息
 */
public class BLPrpDProductClassActionBase{
    
    private static Logger logger = Logger
    .getLogger(BLPrpDProductClassActionBase.class);
    /**
     * 新增
     * @param dbManager
     * @param prpDProductClassDto
     * @throws Exception
    */
    public void insert(DBManager dbManager, PrpDProductClassDto prpDProductClassDto)
            throws Exception {
        // A new DB object is made for each call, so successive calls share only the DBManager.
        DBPrpDProductClass dbPrpDProductClass = new DBPrpDProductClass(dbManager);
        
        dbPrpDProductClass.insert(prpDProductClassDto);

    }
    /**
     * 删除
     * @param dbManager
     * @param productClassCode
     * @throws Exception
    */
    public void delete(DBManager dbManager, String classTypeCode, String productClassCode)
            throws Exception {
        DBPrpDProductClass dbPrpDProductClass = new DBPrpDProductClass(dbManager);
        
        // The key order is classTypeCode then productClassCode, the same as in findByPrimaryKey;
        // both are passed as given.
        dbPrpDProductClass.delete(classTypeCode, productClassCode);

    }
    /**
     * 根据条件删除
     * @param dbManager
     * @param conditions
     * @throws Exception
    */
    public void deleteByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpDProductClass dbPrpDProductClass = new DBPrpDProductClass(dbManager);
        
        // There is no blank-to-1=1 substitution here; the condition string goes to the DB layer
        // exactly as passed.
        dbPrpDProductClass.deleteByConditions(conditions);

    }
    /**
     * 更新数据
     * @param dbManager
     * @param prpDProductClassDto
     * @throws Exception
    */
    public void update(DBManager dbManager, PrpDProductClassDto prpDProductClassDto)
            throws Exception {
        DBPrpDProductClass dbPrpDProductClass = new DBPrpDProductClass(dbManager);
        
        dbPrpDProductClass.update(prpDProductClassDto);
    }
    /**
     * 主键查询
     * @param dbManager
     * @param productClassCode
     * @return
     * @throws Exception
    */
    public PrpDProductClassDto findByPrimaryKey(DBManager dbManager, String classTypeCode, String productClassCode)
            throws Exception {

        DBPrpDProductClass dbPrpDProductClass = new DBPrpDProductClass(dbManager);
        PrpDProductClassDto prpDProductClassDto = null;
        // Returns the DB layer's result for the two-part key with no further handling.
        prpDProductClassDto = dbPrpDProductClass.findByPrimaryKey(classTypeCode, productClassCode);

        return prpDProductClassDto;

    }
    /**
     * 条件查询，结果集为分页结果，并记录总笔数
     * @param dbManager
     * @param conditions
     * @return
     * @throws Exception
    */
    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage)
            throws Exception {
        
        // The count comes first, using the condition alone; the page is then fetched with pageNo
        // and rowsPerPage. Both calls see the same, possibly substituted, string.
        DBPrpDProductClass dbPrpDProductClass = new DBPrpDProductClass(dbManager);
        Collection collection = new ArrayList();
        // 0>条件追加工作
        if (conditions.trim().length() == 0) {
            // trim requires conditions to be non-null. A string such as " " has trimmed length 0
            // and becomes 1=1, which every row satisfies.
            conditions = "1=1";
        }
        //1>获得记录总数
        int count = dbPrpDProductClass.getCount(conditions);
        //2>分页条件追加成功
        collection = dbPrpDProductClass.findByConditions(conditions,pageNo,rowsPerPage);
        //3>计算本页的游标
        PageRecord pageRecord = new PageRecord(count,pageNo,1,rowsPerPage,collection);
        
        // PageRecord holds the total count alongside only the rows of the requested page.
        return pageRecord;

    }
    /**
     * 条件查询，结果集为列表结果
     * @param dbManager
     * @param conditions
     * @return
     * @throws Exception
    */
    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {

        DBPrpDProductClass dbPrpDProductClass = new DBPrpDProductClass(dbManager);
        Collection collection = new ArrayList();
        // 0>条件追加工作
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // An unpaged fetch of every row the DB layer returns for the condition, without a count.
        collection = dbPrpDProductClass.findByConditions(conditions);

        return collection;

    }
    /**
     * 得到记录总数
     * @param dbManager
     * @param conditions
     * @return
     * @throws Exception
    */
    public int getCount(DBManager dbManager, String conditions)
            throws Exception {
        
        DBPrpDProductClass dbPrpDProductClass = new DBPrpDProductClass(dbManager);

        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        
        // A blank condition has already become 1=1 at this point, so it counts every row.
        int count = dbPrpDProductClass.getCount(conditions);

        return count;
        
    }

}
