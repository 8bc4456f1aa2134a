/*
 * Business-layer operations on PrpDinvestRation records. A record is keyed by risk code, company
 * code, insured year, start date, kind code and item code, or is chosen by a raw SQL condition.
 * Each method builds a new DBPrpDinvestRation on the caller's DBManager and forwards to it, so
 * calls share only that manager. The find and count methods map a blank condition to 1=1, and the
 * paged find combines a total count with one page of rows.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDinvestRationDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDinvestRation;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Base for BLPrpDinvestRationAction, whose multi-table insertAll, deleteAll and updateAll sit on
 * top of these single-table calls.
 */
public class BLPrpDinvestRationActionBase {

    private static Logger logger = Logger
            .getLogger(BLPrpDinvestRationActionBase.class);

    /**
     * 功能：插入一条(javabean)
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param prpDinvestRationDto
     *            PrpDinvestRationDto 对象
     * @exception Exception
     *                具体信息见DBPrpDinvestRation.insert()
     */
    public void insert(DBManager dbManager, PrpDinvestRationDto prpDinvestRationDto)
            throws Exception {
        // A new data-access object per call means no state survives between calls.
        DBPrpDinvestRation dbPrpDinvestRation = new DBPrpDinvestRation(dbManager);
        dbPrpDinvestRation.insert(prpDinvestRationDto);
    }

    /**
     * 功能：按照主键条件删除相应的记录。
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param riskCode
     *            险种代码
     * @param comCode
     *            机构代码
     * @param insuredYear
     *            投保年度
     * @param kindCode
     *            条款代码
     * @exception Exception
     *                具体信息见DBPrpDinvestRation.delete()
     */
    public void delete(DBManager dbManager, String riskCode, String comCode,
                       int insuredYear, DateTime startDate, String kindCode, String itemCode) throws Exception {
        DBPrpDinvestRation dbPrpDinvestRation = new DBPrpDinvestRation(dbManager);
        // All six key parts go through in this order; startDate and itemCode are part of the key
        // even though the javadoc above omits them.
        dbPrpDinvestRation.delete(riskCode, comCode, insuredYear, startDate, kindCode, itemCode);
    }

    /**
     * 功能：按照条件删除相应的记录。
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param conditions
     *            PrpDinvestRationDto 条件语句
     * @exception Exception
     *                具体信息见DBPrpDinvestRation.deleteByConditions()
     */
    public void deleteByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpDinvestRation dbPrpDinvestRation = new DBPrpDinvestRation(dbManager);
        // The condition is forwarded unchanged; blank input is not replaced by 1=1 here.
        dbPrpDinvestRation.deleteByConditions(conditions);
    }

    /**
     * 功能：修改一条记录（javabean）.
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param prpDinvestRationDto
     *            PrpDinvestRationDto 对象
     * @exception Exception
     *                具体信息见DBPrpDinvestRation.update()
     */
    public void update(DBManager dbManager, PrpDinvestRationDto prpDinvestRationDto)
            throws Exception {
        DBPrpDinvestRation dbPrpDinvestRation = new DBPrpDinvestRation(dbManager);
        dbPrpDinvestRation.update(prpDinvestRationDto);
    }

    /**
     * 功能：根据唯一的主键在表中查找
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param riskCode
     *            险种代码
     * @param comCode
     *            机构代码
     * @param insuredYear
     *            投保年度
     * @param kindCode
     *            条款代码
     * @exception Exception
     *                具体信息见DBPrpDinvestRation.findByPrimaryKey()
     */
    public PrpDinvestRationDto findByPrimaryKey(DBManager dbManager, String riskCode,
                                                String comCode, int insuredYear, DateTime startDate, String kindCode, String itemCode)
            throws Exception {
        DBPrpDinvestRation dbPrpDinvestRation = new DBPrpDinvestRation(dbManager);
        PrpDinvestRationDto prpDinvestRationDto = null;
        // The same six-part key order as delete; the initial null is always overwritten by the
        // lookup result.
        prpDinvestRationDto = dbPrpDinvestRation.findByPrimaryKey(riskCode,
                comCode, insuredYear, startDate, kindCode, itemCode);
        return prpDinvestRationDto;
    }

    /**
     * 功能：按照条件分页查询
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param conditions
     *            PrpDinvestRationDto 条件语句
     * @param pageNo
     *            要显示数据的页码
     * @param rowsPerPage
     *            每页多少行
     * @exception Exception
     *                具体信息见DBPrpDinvestRation.findByConditions()
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions,
                                       int pageNo, int rowsPerPage) throws Exception {
        DBPrpDinvestRation dbPrpDinvestRation = new DBPrpDinvestRation(dbManager);
        Collection collection = new ArrayList();
        // Because of trim(), a whitespace-only condition becomes "1=1" and matches every row. A
        // null condition throws NullPointerException before any query.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The count is computed on the where-part that SqlUtils.getWherePartForGetCount produces,
        // so it covers every match, while the next call fetches only the rows for pageNo and
        // rowsPerPage.
        int count = dbPrpDinvestRation.getCount(SqlUtils
                .getWherePartForGetCount(conditions));
        collection = dbPrpDinvestRation.findByConditions(conditions, pageNo,
                rowsPerPage);
        // The argument order count, pageNo, 1, rowsPerPage, rows is fixed by PageRecord's
        // constructor.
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
     *            PrpDinvestRationDto 条件语句
     * @exception Exception
     *                具体信息见DBPrpDinvestRation.findByConditions()
     */
    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpDinvestRation dbPrpDinvestRation = new DBPrpDinvestRation(dbManager);
        Collection collection = new ArrayList();
        // With the blank mapped to 1=1, an empty condition returns every ration row, unpaged.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpDinvestRation.findByConditions(conditions);
        return collection;
    }

    /**
     * 功能：按照条件得到符合条件记录的数量
     *
     * @param dbManager
     *            数据库连接管理对象
     * @param conditions
     *            PrpDinvestRationDto 条件语句
     * @exception Exception
     *                具体信息见DBPrpDinvestRation.getCount()
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBPrpDinvestRation dbPrpDinvestRation = new DBPrpDinvestRation(dbManager);
        // After the blank check, getCount receives the condition directly, without the SqlUtils
        // step used by the paged query.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        int count = dbPrpDinvestRation.getCount(conditions);
        return count;
    }

}
