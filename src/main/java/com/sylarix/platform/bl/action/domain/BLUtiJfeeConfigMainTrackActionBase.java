/*
 * Forwards create, read, update, delete and count requests for the JFEE main-config change-track
 * table to DBUtiJfeeConfigMainTrack. Rows are keyed by the pair of logNo and mainID. Each method
 * wraps the caller's DBManager in a new DBUtiJfeeConfigMainTrack and makes a single call, so calls
 * need no set order and share no state here. The query and count methods replace a blank
 * where-clause with "1=1", and the paged query combines a full count with one page of rows in a
 * PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiJfeeConfigMainTrackDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiJfeeConfigMainTrack;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>精友的JFEE规则条件配置执行Track</p>
 * ClassName: BLUtiJfeeConfigMainTrackActionBase
 */
public class BLUtiJfeeConfigMainTrackActionBase {
    /**
     * 日志记录器
     */
    private static Logger logger = Logger.getLogger(BLUtiJfeeConfigMainTrackActionBase.class);

    /**
     * %EntityName%新增操作
     *
     * @param dbManager                 数据库管理
     * @param utiJfeeConfigMainTrackDto 精友的JFEE规则条件配置执行TrackDTO
     */
    public void insert(DBManager dbManager, UtiJfeeConfigMainTrackDto utiJfeeConfigMainTrackDto) throws Exception {
        // The DTO is inserted as received. BLUtiJfeeConfigMainAction.update instead calls the DB
        // layer's insert with a computed log number and a mainID.
        DBUtiJfeeConfigMainTrack dbUtiJfeeConfigMainTrack = new DBUtiJfeeConfigMainTrack(dbManager);
        dbUtiJfeeConfigMainTrack.insert(utiJfeeConfigMainTrackDto);
    }

    /**
     * %EntityName%删除操作
     *
     * @param dbManager         数据库管理
     * @param logNo             变更号
     * @param mainID            主表ID号
     */
    public void delete(DBManager dbManager, int logNo, long mainID)
            throws Exception {
        // The key has two parts, so only the row matching both logNo and mainID is targeted. logNo
        // is an int, so this key can only address log numbers up to 2,147,483,647.
        DBUtiJfeeConfigMainTrack dbUtiJfeeConfigMainTrack = new DBUtiJfeeConfigMainTrack(dbManager);
        dbUtiJfeeConfigMainTrack.delete(logNo, mainID);
    }

    /**
     * 根据条件删除操作
     *
     * @param dbManager   数据库管理
     * @param conditions  查询条件
     */
    public void deleteByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBUtiJfeeConfigMainTrack dbUtiJfeeConfigMainTrack = new DBUtiJfeeConfigMainTrack(dbManager);
        // The conditions go to the DB layer without the blank check, so an empty string is
        // forwarded unchanged.
        dbUtiJfeeConfigMainTrack.deleteByConditions(conditions);
    }

    /**
     * %EntityName%更新操作
     *
     * @param dbManager                 数据库管理
     * @param utiJfeeConfigMainTrackDto 精友的JFEE规则条件配置执行TrackDTO
     */
    public void update(DBManager dbManager, UtiJfeeConfigMainTrackDto utiJfeeConfigMainTrackDto) throws Exception {
        DBUtiJfeeConfigMainTrack dbUtiJfeeConfigMainTrack = new DBUtiJfeeConfigMainTrack(dbManager);
        // The DTO is handed on as received, and no track entry is created for the track row
        // itself.
        dbUtiJfeeConfigMainTrack.update(utiJfeeConfigMainTrackDto);
    }

    /**
     * 根据主键查找%EntityName%记录
     *
     * @param dbManager     数据库管理
     * @param logNo         变更号
     * @param mainID        主表ID号
     * @return 精友的JFEE规则条件配置执行Track
     */
    public UtiJfeeConfigMainTrackDto findByPrimaryKey(
            DBManager dbManager, int logNo, long mainID) throws Exception {
        // Lookup uses the same two-part key as delete, with the same int range for logNo.
        DBUtiJfeeConfigMainTrack dbUtiJfeeConfigMainTrack = new DBUtiJfeeConfigMainTrack(dbManager);
        UtiJfeeConfigMainTrackDto utiJfeeConfigMainTrackDto = null;
        // The result is returned without a null check.
        utiJfeeConfigMainTrackDto = dbUtiJfeeConfigMainTrack.findByPrimaryKey(logNo, mainID);
        return utiJfeeConfigMainTrackDto;
    }

    /**
     * 带条件的分页查询方法
     *
     * @param dbManager   数据库管理
     * @param conditions  查询条件
     * @param pageNo      页号
     * @param rowsPerPage 每页行数
     * @return PageRecord 精友的JFEE规则条件配置执行Track 集合
     */
    public PageRecord findByConditions(DBManager dbManager,
                                       String conditions,
                                       int pageNo,
                                       int rowsPerPage) throws Exception {
        DBUtiJfeeConfigMainTrack dbUtiJfeeConfigMainTrack = new DBUtiJfeeConfigMainTrack(dbManager);
        Collection collection = new ArrayList();
        // 如果查询条件为空,重置查询条件
        if (conditions.trim().length() == 0) {
            // "1=1" matches every row and keeps the SQL valid. A null conditions value throws
            // NullPointerException at trim().
            conditions = "1=1";
        }
        // The total counts every matching row, not just the page, and is read before the page is
        // fetched.
        int recordCount = dbUtiJfeeConfigMainTrack.getCount(
                SqlUtils.getWherePartForGetCount(conditions));
        collection = dbUtiJfeeConfigMainTrack.findByConditions(conditions,
                pageNo, rowsPerPage);
        // The full count is kept with the page. For example, 45 rows at 20 per page yield 3 pages,
        // with 5 rows on the last.
        PageRecord pageRecord = new PageRecord(
                recordCount, pageNo, 1, rowsPerPage, collection);
        return pageRecord;
    }

    /**
     * 某一条件的查询方法
     *
     * @param dbManager     数据库管理
     * @param conditions    查询条件
     * @return 精友的JFEE规则条件配置执行Track 集合
     */
    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBUtiJfeeConfigMainTrack dbUtiJfeeConfigMainTrack = new DBUtiJfeeConfigMainTrack(dbManager);
        Collection collection = new ArrayList();
        // 如果查询条件为空,重置查询条件
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        // Returns all matching rows without paging.
        collection = dbUtiJfeeConfigMainTrack.findByConditions(conditions);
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
        DBUtiJfeeConfigMainTrack dbUtiJfeeConfigMainTrack = new DBUtiJfeeConfigMainTrack(dbManager);
        // 如果查询条件为空,重置查询条件
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The count uses the conditions directly, whereas the paged query passes them through
        // SqlUtils.getWherePartForGetCount first.
        int count = dbUtiJfeeConfigMainTrack.getCount(conditions);
        return count;
    }
}
