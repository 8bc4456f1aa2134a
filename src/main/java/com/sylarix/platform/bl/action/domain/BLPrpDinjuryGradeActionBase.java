/*
 * Business-layer operations on PrpDinjuryGrade records. Each public method takes the caller's
 * DBManager, builds a new DBPrpDinjuryGrade on it and forwards the call, so the methods share
 * nothing but that manager. Records are addressed either by the three-part key of injury type,
 * injury grade and serial number, or by a raw SQL condition string. The query and count methods
 * first replace a blank condition with 1=1, so the data-access call always receives a where-part
 * that matches every row.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDinjuryGradeDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDinjuryGrade;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds insert, delete, update, find and count operations; no method here opens, commits or closes
 * the DBManager, so that is left to the caller.
 */
public class BLPrpDinjuryGradeActionBase {

    private static Logger logger = Logger
            .getLogger(BLPrpDinjuryGradeActionBase.class);

    /**
     * 功能：插入一条(javabean)
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param prpDinjuryGradeDto
     *            PrpDinjuryGradeDto 对象
     * @exception Exception
     *                具体信息见DBPrpDinjuryGrade.insert()
     */
    public void insert(DBManager dbManager, PrpDinjuryGradeDto prpDinjuryGradeDto)
            throws Exception {
        // A fresh data-access object per call keeps the methods independent of one another.
        DBPrpDinjuryGrade dbPrpDinjuryGrade = new DBPrpDinjuryGrade(dbManager);
        dbPrpDinjuryGrade.insert(prpDinjuryGradeDto);
    }

    /**
     * 功能：按照主键条件删除相应的记录。
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param injuryType
     *            残疾类别
     * @param injuryGrade
     *            残疾等级
     * @param serialNo
     *            序号
     * @exception Exception
     *                具体信息见DBPrpDinjuryGrade.delete()
     */
    public void delete(DBManager dbManager, String injuryType,
                       String injuryGrade, int serialNo) throws Exception {
        DBPrpDinjuryGrade dbPrpDinjuryGrade = new DBPrpDinjuryGrade(dbManager);
        // The row is chosen by all three key parts together; serialNo is an int, so unlike the two
        // strings it can never be null.
        dbPrpDinjuryGrade.delete(injuryType, injuryGrade, serialNo);
    }

    /**
     * 功能：按照条件删除相应的记录。
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param conditions
     *            PrpDinjuryGradeDto 条件语句
     * @exception Exception
     *                具体信息见DBPrpDinjuryGrade.deleteByConditions()
     */
    public void deleteByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpDinjuryGrade dbPrpDinjuryGrade = new DBPrpDinjuryGrade(dbManager);
        // conditions is passed through unchanged: unlike the query and count methods, a blank
        // string is not replaced by 1=1 here.
        dbPrpDinjuryGrade.deleteByConditions(conditions);
    }

    /**
     * 功能：修改一条记录（javabean）.
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param prpDinjuryGradeDto
     *            PrpDinjuryGradeDto 对象
     * @exception Exception
     *                具体信息见DBPrpDinjuryGrade.update()
     */
    public void update(DBManager dbManager, PrpDinjuryGradeDto prpDinjuryGradeDto)
            throws Exception {
        DBPrpDinjuryGrade dbPrpDinjuryGrade = new DBPrpDinjuryGrade(dbManager);
        dbPrpDinjuryGrade.update(prpDinjuryGradeDto);
    }

    /**
     * 功能：根据唯一的主键在表中查找
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param injuryType
     *            残疾类别
     * @param injuryGrade
     *            残疾等级
     * @param serialNo
     *            序号
     * @exception Exception
     *                具体信息见DBPrpDinjuryGrade.findByPrimaryKey()
     */
    public PrpDinjuryGradeDto findByPrimaryKey(DBManager dbManager, String injuryType,
                                               String injuryGrade, int serialNo) throws Exception {
        DBPrpDinjuryGrade dbPrpDinjuryGrade = new DBPrpDinjuryGrade(dbManager);
        PrpDinjuryGradeDto prpDinjuryGradeDto = null;
        // The null set just above is always overwritten, so the result is whatever the data-access
        // lookup returns for this key.
        prpDinjuryGradeDto = dbPrpDinjuryGrade.findByPrimaryKey(injuryType,
                injuryGrade, serialNo);
        return prpDinjuryGradeDto;
    }

    /**
     * 功能：按照条件分页查询
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param conditions
     *            PrpDinjuryGradeDto 条件语句
     * @param pageNo
     *            要显示数据的页码
     * @param rowsPerPage
     *            每页多少行
     * @exception Exception
     *                具体信息见DBPrpDinjuryGrade.findByConditions()
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions,
                                       int pageNo, int rowsPerPage) throws Exception {
        DBPrpDinjuryGrade dbPrpDinjuryGrade = new DBPrpDinjuryGrade(dbManager);
        Collection collection = new ArrayList();
        // Because of trim(), a whitespace-only condition counts as blank: for example "   "
        // becomes "1=1", which is true for every row. A null conditions throws
        // NullPointerException here, before any database call.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The total is counted on the condition as reshaped by SqlUtils.getWherePartForGetCount,
        // while the rows below are fetched only for pageNo and rowsPerPage, so the record carries
        // the full match count plus one page.
        int count = dbPrpDinjuryGrade.getCount(SqlUtils
                .getWherePartForGetCount(conditions));
        collection = dbPrpDinjuryGrade.findByConditions(conditions, pageNo,
                rowsPerPage);
        // The argument order count, pageNo, 1, rowsPerPage, rows is the one PageRecord's
        // constructor defines.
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
     *            PrpDinjuryGradeDto 条件语句
     * @exception Exception
     *                具体信息见DBPrpDinjuryGrade.findByConditions()
     */
    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpDinjuryGrade dbPrpDinjuryGrade = new DBPrpDinjuryGrade(dbManager);
        Collection collection = new ArrayList();
        // Same blank-to-1=1 rule as the paged query, so an empty string returns every row without
        // paging.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpDinjuryGrade.findByConditions(conditions);
        return collection;
    }

    /**
     * 功能：按照条件得到符合条件记录的数量
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param conditions
     *            PrpDinjuryGradeDto 条件语句
     * @exception Exception
     *                具体信息见DBPrpDinjuryGrade.getCount()
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBPrpDinjuryGrade dbPrpDinjuryGrade = new DBPrpDinjuryGrade(dbManager);
        // After the blank check, the condition reaches getCount as given, without the SqlUtils
        // reshaping that the paged query applies.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        int count = dbPrpDinjuryGrade.getCount(conditions);
        return count;
    }

}
