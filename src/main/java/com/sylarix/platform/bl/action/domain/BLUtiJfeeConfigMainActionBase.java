/*
 * Forwards create, read, update, delete and count requests for the JFEE main config table to
 * DBUtiJfeeConfigMain, with rows keyed by a long mainID. Each method wraps the caller's DBManager
 * in a new DBUtiJfeeConfigMain and makes one call, so no state is held between calls. The query
 * and count methods replace a blank where-clause with "1=1". BLUtiJfeeConfigMainAction extends
 * this class, overrides update to add a track row first, and uses the non-paged query for its
 * config lookup.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiJfeeConfigMainDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiJfeeConfigMain;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>精友JFEE规则条件配置主表信息</p>
 * ClassName: BLUtiJfeeConfigMainActionBase
 */
public class BLUtiJfeeConfigMainActionBase {
    /**
     * 日志记录器
     */
    private static Logger logger = Logger.getLogger(BLUtiJfeeConfigMainActionBase.class);

    /**
     * %EntityName%新增操作
     *
     * @param dbManager             数据库管理
     * @param utiJfeeConfigMainDto  精友的JFEE规则条件配置主表信息DTO
     */
    public void insert(DBManager dbManager, UtiJfeeConfigMainDto utiJfeeConfigMainDto) throws Exception {
        // The DTO is inserted as received, and mainID is not assigned here.
        DBUtiJfeeConfigMain dbUtiJfeeConfigMain = new DBUtiJfeeConfigMain(dbManager);
        dbUtiJfeeConfigMain.insert(utiJfeeConfigMainDto);
    }

    /**
     * %EntityName%删除操作
     *
     * @param dbManager 数据库管理
     * @param mainID    主表ID号
     */
    public void delete(DBManager dbManager, long mainID)
            throws Exception {
        // Deletes the single row whose key is mainID; no track row is written.
        DBUtiJfeeConfigMain dbUtiJfeeConfigMain = new DBUtiJfeeConfigMain(dbManager);
        dbUtiJfeeConfigMain.delete(mainID);
    }

    /**
     * 根据条件删除操作
     *
     * @param dbManager   数据库管理
     * @param conditions  查询条件
     */
    public void deleteByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBUtiJfeeConfigMain dbUtiJfeeConfigMain = new DBUtiJfeeConfigMain(dbManager);
        // The conditions are forwarded without the blank check that the query methods apply.
        dbUtiJfeeConfigMain.deleteByConditions(conditions);
    }

    /**
     * %EntityName%更新操作
     *
     * @param dbManager             数据库管理
     * @param utiJfeeConfigMainDto  精友的JFEE规则条件配置主表信息DTO
     */
    public void update(DBManager dbManager, UtiJfeeConfigMainDto utiJfeeConfigMainDto) throws Exception {
        DBUtiJfeeConfigMain dbUtiJfeeConfigMain = new DBUtiJfeeConfigMain(dbManager);
        // This plain update writes no track row; BLUtiJfeeConfigMainAction overrides it to record
        // one first.
        dbUtiJfeeConfigMain.update(utiJfeeConfigMainDto);
    }

    /**
     * 根据主键查找%EntityName%记录
     *
     * @param dbManager 数据库管理
     * @param mainID    主表ID号
     * @return 精友的JFEE规则条件配置主表信息
     */
    public UtiJfeeConfigMainDto findByPrimaryKey(
            DBManager dbManager, long mainID) throws Exception {
        DBUtiJfeeConfigMain dbUtiJfeeConfigMain = new DBUtiJfeeConfigMain(dbManager);
        UtiJfeeConfigMainDto utiJfeeConfigMainDto = null;
        // The DB layer's result is returned without a null check.
        utiJfeeConfigMainDto = dbUtiJfeeConfigMain.findByPrimaryKey(mainID);
        return utiJfeeConfigMainDto;
    }

    /**
     * 带条件的分页查询方法
     *
     * @param dbManager             数据库管理
     * @param conditions            查询条件
     * @param pageNo                页号
     * @param rowsPerPage           每页行数
     * @return PageRecord 精友的JFEE规则条件配置主表信息 集合
     */
    public PageRecord findByConditions(DBManager dbManager,
                                        String conditions,
                                        int pageNo,
                                        int rowsPerPage)throws Exception {
        DBUtiJfeeConfigMain dbUtiJfeeConfigMain = new DBUtiJfeeConfigMain(dbManager);
        Collection collection = new ArrayList();
        // 如果查询条件为空,重置查询条件
        if (conditions.trim().length() == 0) {
            // "1=1" matches every row and keeps the generated SQL valid. A null conditions value
            // throws NullPointerException at trim().
            conditions = "1=1";
        }
        // The count covers all matching rows and is taken before the page fetch, from the
        // where-part that SqlUtils.getWherePartForGetCount extracts.
        int recordCount = dbUtiJfeeConfigMain.getCount(
                    SqlUtils.getWherePartForGetCount(conditions));
        collection = dbUtiJfeeConfigMain.findByConditions(conditions,
                pageNo, rowsPerPage);
        // The full count travels with one page of rows. For example, 45 rows at 20 per page give 3
        // pages.
        PageRecord pageRecord = new PageRecord(
                recordCount, pageNo, 1, rowsPerPage, collection);
        return pageRecord;
    }

    /**
     * 某一条件的查询方法
     *
     * @param dbManager             数据库管理
     * @param conditions            查询条件
     * @return 精友的JFEE规则条件配置主表信息 集合
     */
    public Collection findByConditions(DBManager dbManager, String conditions)
        throws Exception {
        DBUtiJfeeConfigMain dbUtiJfeeConfigMain = new DBUtiJfeeConfigMain(dbManager);
        Collection collection = new ArrayList();
        // 如果查询条件为空,重置查询条件
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        // Returns every matching row. findByJFeeCondition casts this result to ArrayList, so the
        // DB layer must keep returning that type.
        collection = dbUtiJfeeConfigMain.findByConditions(conditions);
        return collection;
    }
    /**
     * 获得符合条件的记录总数
     *
     * @param dbManager             数据库管理
     * @param conditions            查询条件
     * @return 符合条件的记录总数
     */
    public int getCount(DBManager dbManager, String conditions)
        throws Exception {
        DBUtiJfeeConfigMain dbUtiJfeeConfigMain = new DBUtiJfeeConfigMain(dbManager);
        // 如果查询条件为空,重置查询条件
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The count takes the conditions directly, without the SqlUtils step used by the paged
        // query.
        int count = dbUtiJfeeConfigMain.getCount(conditions);
        return count;
    }
}
