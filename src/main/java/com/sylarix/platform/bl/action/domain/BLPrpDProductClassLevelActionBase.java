/*
 * Business-layer operations on product class level records, each addressed by four codes: an upper
 * class type and upper product class, then the record's own class type and product class. Every
 * method wraps the caller's DBManager in its own DBPrpDProductClassLevel and returns the DB result
 * unchanged, so no state is held between calls. The query and count methods replace a blank
 * condition with 1=1. The paged query counts and fetches with that same string and returns both in
 * a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDProductClassLevelDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDProductClassLevel;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>
 * File:BLPrpDProductClassLevelActionBase.java
 * </p>
 * 
 * @describe 险种层次，默认3层，也可是二层或一层
 */
public class BLPrpDProductClassLevelActionBase{
    
    private static Logger logger = Logger
    .getLogger(BLPrpDProductClassLevelActionBase.class);
    /**
     * 新增
     * @param dbManager
     * @param prpDProductClassLevelDto
     * @throws Exception
    */
    public void insert(DBManager dbManager, PrpDProductClassLevelDto prpDProductClassLevelDto)
            throws Exception {
        // A new DB object is made for each call, so calls share only the DBManager passed in.
        DBPrpDProductClassLevel dbPrpDProductClassLevel = new DBPrpDProductClassLevel(dbManager);
        
        dbPrpDProductClassLevel.insert(prpDProductClassLevelDto);

    }
    /**
     * 删除
     * @param dbManager
     * @param productClassCode
     * @throws Exception
    */
    public void delete(DBManager dbManager, String upperClassTypeCode, String upperProductClassCode, String classTypeCode, String productClassCode)
            throws Exception {
        DBPrpDProductClassLevel dbPrpDProductClassLevel = new DBPrpDProductClassLevel(dbManager);
        
        // The four key parts are forwarded in signature order, upper pair first; any reordering
        // addresses a different record.
        dbPrpDProductClassLevel.delete(upperClassTypeCode, upperProductClassCode, classTypeCode, productClassCode);

    }
    /**
     * 根据条件删除
     * @param dbManager
     * @param conditions
     * @throws Exception
    */
    public void deleteByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpDProductClassLevel dbPrpDProductClassLevel = new DBPrpDProductClassLevel(dbManager);
        
        // The condition is passed on as given, with no 1=1 substitution, so a blank string reaches
        // the DB layer unchanged.
        dbPrpDProductClassLevel.deleteByConditions(conditions);

    }
    /**
     * 更新数据
     * @param dbManager
     * @param prpDProductClassLevelDto
     * @throws Exception
    */
    public void update(DBManager dbManager, PrpDProductClassLevelDto prpDProductClassLevelDto)
            throws Exception {
        DBPrpDProductClassLevel dbPrpDProductClassLevel = new DBPrpDProductClassLevel(dbManager);
        
        dbPrpDProductClassLevel.update(prpDProductClassLevelDto);
    }
    /**
     * 主键查询
     * @param dbManager
     * @param productClassCode
     * @return
     * @throws Exception
    */
    public PrpDProductClassLevelDto findByPrimaryKey(DBManager dbManager, String upperClassTypeCode, String upperProductClassCode, String classTypeCode, String productClassCode)
            throws Exception {

        DBPrpDProductClassLevel dbPrpDProductClassLevel = new DBPrpDProductClassLevel(dbManager);
        PrpDProductClassLevelDto prpDProductClassLevelDto = null;
        // Uses the same four-part key in the same order as delete; the DB result comes back
        // without any check here.
        prpDProductClassLevelDto = dbPrpDProductClassLevel.findByPrimaryKey(upperClassTypeCode, upperProductClassCode, classTypeCode, productClassCode);

        return prpDProductClassLevelDto;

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
        
        // Two DB calls run in order: getCount with the condition alone, then findByConditions with
        // pageNo and rowsPerPage.
        DBPrpDProductClassLevel dbPrpDProductClassLevel = new DBPrpDProductClassLevel(dbManager);
        Collection collection = new ArrayList();
        // 0>条件追加工作
        if (conditions.trim().length() == 0) {
            // conditions must be non-null because of the trim call. For example, "  " trims to
            // length 0 and is replaced by 1=1, which holds for every row.
            conditions = "1=1";
        }
        //1>获得记录总数
        int count = dbPrpDProductClassLevel.getCount(conditions);
        //2>分页条件追加成功
        collection = dbPrpDProductClassLevel.findByConditions(conditions,pageNo,rowsPerPage);
        //3>计算本页的游标
        PageRecord pageRecord = new PageRecord(count,pageNo,1,rowsPerPage,collection);
        
        // PageRecord pairs the full count with only the current page's rows.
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

        DBPrpDProductClassLevel dbPrpDProductClassLevel = new DBPrpDProductClassLevel(dbManager);
        Collection collection = new ArrayList();
        // 0>条件追加工作
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // This query is unpaged: it returns every row the DB layer finds for the condition, with
        // no count.
        collection = dbPrpDProductClassLevel.findByConditions(conditions);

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
        
        DBPrpDProductClassLevel dbPrpDProductClassLevel = new DBPrpDProductClassLevel(dbManager);

        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        
        // Counts under the possibly substituted condition, so a blank string counts every row.
        int count = dbPrpDProductClassLevel.getCount(conditions);

        return count;
        
    }

}
