/*
 * Forwards create, read, update, delete and count requests for the JFEE condition-config table to
 * DBUtiJfeeConfigCondtion. Each method builds a new DBUtiJfeeConfigCondtion around the caller's
 * DBManager and makes one call, so this class keeps no state between calls. Every query and count
 * method turns a blank where-clause into "1=1" before forwarding it. The paged query runs a count
 * and then a page fetch on the same conditions and wraps both in a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiJfeeConfigCondtionDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiJfeeConfigCondtion;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>精友的JFEE规则条件配置中间表</p>
 * ClassName: BLUtiJfeeConfigCondtionActionBase
 */
public class BLUtiJfeeConfigCondtionActionBase {
    /**
     * 日志记录器
     */
    private static Logger logger = Logger.getLogger(BLUtiJfeeConfigCondtionActionBase.class);

    /**
     * %EntityName%新增操作
     *
     * @param dbManager                数据库管理
     * @param utiJfeeConfigCondtionDto 精友的JFEE规则条件配置中间表DTO
     */
    public void insert(DBManager dbManager, UtiJfeeConfigCondtionDto utiJfeeConfigCondtionDto) throws Exception {
        // The DTO is handed to the DB layer as received; nothing is validated or filled in here.
        DBUtiJfeeConfigCondtion dbUtiJfeeConfigCondtion = new DBUtiJfeeConfigCondtion(dbManager);
        dbUtiJfeeConfigCondtion.insert(utiJfeeConfigCondtionDto);
    }

    /**
     * %EntityName%删除操作
     *
     * @param dbManager   数据库管理
     * @param conditionID 条件号
     */
    public void delete(DBManager dbManager, String conditionID)
            throws Exception {
        DBUtiJfeeConfigCondtion dbUtiJfeeConfigCondtion = new DBUtiJfeeConfigCondtion(dbManager);
        // Deletes by the string primary key conditionID.
        dbUtiJfeeConfigCondtion.delete(conditionID);
    }

    /**
     * 根据条件删除操作
     *
     * @param dbManager  数据库管理
     * @param conditions 查询条件
     */
    public void deleteByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBUtiJfeeConfigCondtion dbUtiJfeeConfigCondtion = new DBUtiJfeeConfigCondtion(dbManager);
        // Unlike the query methods, the conditions text is forwarded without the blank check, so
        // an empty string reaches the DB layer unchanged.
        dbUtiJfeeConfigCondtion.deleteByConditions(conditions);
    }

    /**
     * %EntityName%更新操作
     *
     * @param dbManager                数据库管理
     * @param utiJfeeConfigCondtionDto 精友的JFEE规则条件配置中间表DTO
     */
    public void update(DBManager dbManager, UtiJfeeConfigCondtionDto utiJfeeConfigCondtionDto) throws Exception {
        DBUtiJfeeConfigCondtion dbUtiJfeeConfigCondtion = new DBUtiJfeeConfigCondtion(dbManager);
        dbUtiJfeeConfigCondtion.update(utiJfeeConfigCondtionDto);
    }

    /**
     * 根据主键查找%EntityName%记录
     *
     * @param dbManager   数据库管理
     * @param conditionID 条件号
     * @return 精友的JFEE规则条件配置中间表
     */
    public UtiJfeeConfigCondtionDto findByPrimaryKey(
            DBManager dbManager, String conditionID) throws Exception {
        DBUtiJfeeConfigCondtion dbUtiJfeeConfigCondtion = new DBUtiJfeeConfigCondtion(dbManager);
        UtiJfeeConfigCondtionDto utiJfeeConfigCondtionDto = null;
        // No null check is made here; whatever the DB layer returns for the key is returned as is.
        utiJfeeConfigCondtionDto = dbUtiJfeeConfigCondtion.findByPrimaryKey(conditionID);
        return utiJfeeConfigCondtionDto;
    }

    /**
     * 带条件的分页查询方法
     *
     * @param dbManager   数据库管理
     * @param conditions  查询条件
     * @param pageNo      页号
     * @param rowsPerPage 每页行数
     * @return PageRecord 精友的JFEE规则条件配置中间表 集合
     */
    public PageRecord findByConditions(DBManager dbManager,
                                       String conditions,
                                       int pageNo,
                                       int rowsPerPage) throws Exception {
        DBUtiJfeeConfigCondtion dbUtiJfeeConfigCondtion = new DBUtiJfeeConfigCondtion(dbManager);
        Collection collection = new ArrayList();
        // 如果查询条件为空,重置查询条件
        if (conditions.trim().length() == 0) {
            // "1=1" keeps the where-clause valid and matches every row. A null conditions value
            // throws NullPointerException at the trim() call before this point.
            conditions = "1=1";
        }
        // The total covers every matching row, not just the requested page, and is fetched before
        // the page itself.
        int recordCount = dbUtiJfeeConfigCondtion.getCount(
                SqlUtils.getWherePartForGetCount(conditions));
        collection = dbUtiJfeeConfigCondtion.findByConditions(conditions,
                pageNo, rowsPerPage);
        // Pairs the full count with one page of rows, so a caller can work out page totals. For
        // example, 45 rows at 20 per page span 3 pages, with 5 rows on the last.
        PageRecord pageRecord = new PageRecord(
                recordCount, pageNo, 1, rowsPerPage, collection);
        return pageRecord;
    }

    /**
     * 某一条件的查询方法
     *
     * @param dbManager  数据库管理
     * @param conditions 查询条件
     * @return 精友的JFEE规则条件配置中间表 集合
     */
    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBUtiJfeeConfigCondtion dbUtiJfeeConfigCondtion = new DBUtiJfeeConfigCondtion(dbManager);
        Collection collection = new ArrayList();
        // 如果查询条件为空,重置查询条件
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        // Without paging, all rows matching the conditions are returned in one collection.
        collection = dbUtiJfeeConfigCondtion.findByConditions(conditions);
        return collection;
    }

    /**
     * 获得符合条件的记录总数
     *
     * @param dbManager  数据库管理
     * @param conditions 查询条件
     * @return 符合条件的记录总数
     */
    public int getCount(DBManager dbManager, String conditions)
            throws Exception {
        DBUtiJfeeConfigCondtion dbUtiJfeeConfigCondtion = new DBUtiJfeeConfigCondtion(dbManager);
        // 如果查询条件为空,重置查询条件
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The count uses the conditions directly, whereas the paged query first passes them
        // through SqlUtils.getWherePartForGetCount.
        int count = dbUtiJfeeConfigCondtion.getCount(conditions);
        return count;
    }
}
