/*
 * Business-layer operations on PrpDinterfaceLog records, keyed by a single string id or chosen by
 * a raw SQL condition. Each method builds a new DBPrpDinterfaceLog on the caller's DBManager and
 * delegates to it, so no state survives between calls. The find and count methods turn a blank
 * condition into 1=1 before querying, and the paged find pairs a total count with one page of rows
 * in a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDinterfaceLogDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDinterfaceLog;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * No method opens, commits or closes the DBManager, so connection and transaction handling stay
 * with the caller.
 */
public class BLPrpDinterfaceLogActionBase {

    private static Logger logger = Logger
            .getLogger(BLPrpDinterfaceLogActionBase.class);

    /**
     * 功能：插入一条(javabean)
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param prpDinterfaceLogDto
     *            PrpDinterfaceLogDto 对象
     * @exception Exception
     *                具体信息见DBPrpDinterfaceLog.insert()
     */
    public void insert(DBManager dbManager, PrpDinterfaceLogDto prpDinterfaceLogDto)
            throws Exception {
        // The data-access object is rebuilt on every call, so methods can be called in any order.
        DBPrpDinterfaceLog dbPrpDinterfaceLog = new DBPrpDinterfaceLog(dbManager);
        dbPrpDinterfaceLog.insert(prpDinterfaceLogDto);
    }

    /**
     * 功能：按照主键条件删除相应的记录。
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param id
     *            主键
     * @exception Exception
     *                具体信息见DBPrpDinterfaceLog.delete()
     */
    public void delete(DBManager dbManager, String id) throws Exception {
        DBPrpDinterfaceLog dbPrpDinterfaceLog = new DBPrpDinterfaceLog(dbManager);
        // Only the single id is needed to select the row; no other key part is involved.
        dbPrpDinterfaceLog.delete(id);
    }

    /**
     * 功能：按照条件删除相应的记录。
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param conditions
     *            PrpDinterfaceLogDto 条件语句
     * @exception Exception
     *                具体信息见DBPrpDinterfaceLog.deleteByConditions()
     */
    public void deleteByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpDinterfaceLog dbPrpDinterfaceLog = new DBPrpDinterfaceLog(dbManager);
        // conditions goes through unchanged: a blank string is not turned into 1=1 here, as it is
        // in the find and count methods.
        dbPrpDinterfaceLog.deleteByConditions(conditions);
    }

    /**
     * 功能：修改一条记录（javabean）.
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param prpDinterfaceLogDto
     *            PrpDinterfaceLogDto 对象
     * @exception Exception
     *                具体信息见DBPrpDinterfaceLog.update()
     */
    public void update(DBManager dbManager, PrpDinterfaceLogDto prpDinterfaceLogDto)
            throws Exception {
        DBPrpDinterfaceLog dbPrpDinterfaceLog = new DBPrpDinterfaceLog(dbManager);
        dbPrpDinterfaceLog.update(prpDinterfaceLogDto);
    }

    /**
     * 功能：根据唯一的主键在表中查找
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param id
     *            主键
     * @exception Exception
     *                具体信息见DBPrpDinterfaceLog.findByPrimaryKey()
     */
    public PrpDinterfaceLogDto findByPrimaryKey(DBManager dbManager, String id)
            throws Exception {
        DBPrpDinterfaceLog dbPrpDinterfaceLog = new DBPrpDinterfaceLog(dbManager);
        PrpDinterfaceLogDto prpDinterfaceLogDto = null;
        // The initial null is always replaced by the lookup result, which is returned as is.
        prpDinterfaceLogDto = dbPrpDinterfaceLog.findByPrimaryKey(id);
        return prpDinterfaceLogDto;
    }

    /**
     * 功能：按照条件分页查询
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param conditions
     *            PrpDinterfaceLogDto 条件语句
     * @param pageNo
     *            要显示数据的页码
     * @param rowsPerPage
     *            每页多少行
     * @exception Exception
     *                具体信息见DBPrpDinterfaceLog.findByConditions()
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions,
                                       int pageNo, int rowsPerPage) throws Exception {
        DBPrpDinterfaceLog dbPrpDinterfaceLog = new DBPrpDinterfaceLog(dbManager);
        Collection collection = new ArrayList();
        // Because of trim(), a whitespace-only condition is treated as blank and becomes "1=1",
        // which matches every row. A null condition throws NullPointerException at this point.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The count uses the where-part that SqlUtils.getWherePartForGetCount derives from the
        // condition, so it covers every matching row, not just the page fetched next.
        int count = dbPrpDinterfaceLog.getCount(SqlUtils
                .getWherePartForGetCount(conditions));
        collection = dbPrpDinterfaceLog.findByConditions(conditions, pageNo,
                rowsPerPage);
        // The argument order count, pageNo, 1, rowsPerPage, rows follows PageRecord's constructor.
        PageRecord pageRecord = new PageRecord(count, pageNo, 1,
                rowsPerPage, collection);
        return pageRecord;
    }

    /**
     * 功能：按照条件查询
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param conditions
     *            PrpDinterfaceLogDto 条件语句
     * @exception Exception
     *                具体信息见DBPrpDinterfaceLog.findByConditions()
     */
    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpDinterfaceLog dbPrpDinterfaceLog = new DBPrpDinterfaceLog(dbManager);
        Collection collection = new ArrayList();
        // An empty condition therefore returns every row in one collection, with no paging.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpDinterfaceLog.findByConditions(conditions);
        return collection;
    }

    /**
     * 功能：按照条件得到符合条件记录的数量
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param conditions
     *            PrpDinterfaceLogDto 条件语句
     * @exception Exception
     *                具体信息见DBPrpDinterfaceLog.getCount()
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBPrpDinterfaceLog dbPrpDinterfaceLog = new DBPrpDinterfaceLog(dbManager);
        // After the blank check, the condition goes to getCount without the SqlUtils step used by
        // the paged query.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        int count = dbPrpDinterfaceLog.getCount(conditions);
        return count;
    }

}
