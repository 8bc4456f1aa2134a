/*
 * Business-layer operations on records keyed by the pair portCode and identifierCode, each
 * delegating to a DBPrpDPortIdentifier built around the caller's DBManager. Every method makes its
 * own DB object, so calls share nothing but that manager. The query and count methods turn a blank
 * condition into 1=1. The paged query is the one place where the count and the rows come from
 * different strings: its count call first runs the condition through
 * SqlUtils.getWherePartForGetCount.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDPortIdentifierDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDPortIdentifier;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>
 * File:BLPrpDPortIdentifierActionBase.java
 * </p>
 * 
 * @describe 单证标识(认证、颁发、批改）和单证类型、险类类型的关联关系业务逻辑处理
 */
public class BLPrpDPortIdentifierActionBase{
    
    private static Logger logger = Logger
    .getLogger(BLPrpDPortIdentifierActionBase.class);
    /**
     * 新增
     * @param dbManager
     * @param prpDPortIdentifierDto
     * @throws Exception
    */
    public void insert(DBManager dbManager, PrpDPortIdentifierDto prpDPortIdentifierDto)
            throws Exception {
        // A fresh DB object is made for each call; this class keeps no state of its own between
        // calls.
        DBPrpDPortIdentifier dbPrpDPortIdentifier = new DBPrpDPortIdentifier(dbManager);
        
        dbPrpDPortIdentifier.insert(prpDPortIdentifierDto);

    }
    /**
     * 删除
     * @param dbManager
     * @param identifierCode
     * @throws Exception
    */
    public void delete(DBManager dbManager, String portCode, String identifierCode)
            throws Exception {
        DBPrpDPortIdentifier dbPrpDPortIdentifier = new DBPrpDPortIdentifier(dbManager);
        
        // Both key parts go to the DB layer in signature order, portCode first, so swapping the
        // arguments addresses a different pair.
        dbPrpDPortIdentifier.delete(portCode, identifierCode);

    }
    /**
     * 根据条件删除
     * @param dbManager
     * @param conditions
     * @throws Exception
    */
    public void deleteByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpDPortIdentifier dbPrpDPortIdentifier = new DBPrpDPortIdentifier(dbManager);
        
        // No 1=1 substitution happens here, so a blank condition is passed on unchanged, unlike in
        // the query and count methods.
        dbPrpDPortIdentifier.deleteByConditions(conditions);

    }
    /**
     * 更新数据
     * @param dbManager
     * @param prpDPortIdentifierDto
     * @throws Exception
    */
    public void update(DBManager dbManager, PrpDPortIdentifierDto prpDPortIdentifierDto)
            throws Exception {
        DBPrpDPortIdentifier dbPrpDPortIdentifier = new DBPrpDPortIdentifier(dbManager);
        
        dbPrpDPortIdentifier.update(prpDPortIdentifierDto);
    }
    /**
     * 主键查询
     * @param dbManager
     * @param identifierCode
     * @return
     * @throws Exception
    */
    public PrpDPortIdentifierDto findByPrimaryKey(DBManager dbManager, String portCode, String identifierCode)
            throws Exception {

        DBPrpDPortIdentifier dbPrpDPortIdentifier = new DBPrpDPortIdentifier(dbManager);
        PrpDPortIdentifierDto prpDPortIdentifierDto = null;
        // The DB result for the two-part key is returned without any check or conversion.
        prpDPortIdentifierDto = dbPrpDPortIdentifier.findByPrimaryKey(portCode, identifierCode);

        return prpDPortIdentifierDto;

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
        
        // getCount receives SqlUtils.getWherePartForGetCount(conditions), while findByConditions
        // receives conditions itself. The total placed in the PageRecord therefore depends on what
        // that helper keeps of the string.
        DBPrpDPortIdentifier dbPrpDPortIdentifier = new DBPrpDPortIdentifier(dbManager);
        Collection collection = new ArrayList();
        // 0>条件追加工作
        if (conditions.trim().length() == 0) {
            // conditions must be non-null, because trim is called on it. For example, "  " trims
            // to length 0 and is replaced by 1=1, a condition every row meets.
            conditions = "1=1";
        }
        //1>获得记录总数
        int count = dbPrpDPortIdentifier.getCount(SqlUtils.getWherePartForGetCount(conditions));
        //2>分页条件追加成功
        collection = dbPrpDPortIdentifier.findByConditions(conditions,pageNo,rowsPerPage);
        //3>计算本页的游标
        PageRecord pageRecord = new PageRecord(count,pageNo,1,rowsPerPage,collection);
        
        // PageRecord combines the total from the first call with the rows of page pageNo, fetched
        // at rowsPerPage.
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

        DBPrpDPortIdentifier dbPrpDPortIdentifier = new DBPrpDPortIdentifier(dbManager);
        Collection collection = new ArrayList();
        // 0>条件追加工作
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // This query is unpaged: every row the DB layer returns for the condition comes back in
        // one collection, with no count.
        collection = dbPrpDPortIdentifier.findByConditions(conditions);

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
        
        DBPrpDPortIdentifier dbPrpDPortIdentifier = new DBPrpDPortIdentifier(dbManager);

        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        
        // This count uses the condition directly, without SqlUtils.getWherePartForGetCount, unlike
        // the count inside the paged query.
        int count = dbPrpDPortIdentifier.getCount(conditions);

        return count;
        
    }

}
