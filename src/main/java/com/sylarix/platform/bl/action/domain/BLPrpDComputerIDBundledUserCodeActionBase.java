/*
 * Provides insert, update, delete, lookup by key, paged and unpaged condition queries and a row
 * count for the table that binds a computer ID to a user code. Each method builds a fresh
 * DBPrpDComputerIDBundledUserCode on the caller's DBManager and passes its arguments straight
 * through. No state is kept between calls, so connection and transaction scope belong to whoever
 * owns the DBManager. Every query and count turns a blank condition into "1=1" before use, while
 * deleteByConditions forwards its condition unchanged.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDComputerIDBundledUserCodeDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDComputerIDBundledUserCode;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 *<p>ClassName: BLPrpDComputerIDBundledUserCodeActionBase</p>
 *<p>Description:计算机器号捆绑的用户代码表服务处理类</p>
 */
public class BLPrpDComputerIDBundledUserCodeActionBase {

    /**
     * 全局属性
     */
    private static Logger logger = Logger.getLogger(BLPrpDComputerIDBundledUserCodeActionBase.class);

    /**
     * 构造函数
     */
    public BLPrpDComputerIDBundledUserCodeActionBase() {
    }

    /**
     * 插入一条新计算机器号捆绑的用户代码表记录
     * @param dbManager
     * @param prpDComputerIDBundledUserCodeDto 计算机器号捆绑的用户代码表Dto
     * @throws Exception
     */
    public void insert(DBManager dbManager, PrpDComputerIDBundledUserCodeDto prpDComputerIDBundledUserCodeDto) throws Exception {
        DBPrpDComputerIDBundledUserCode dbPrpDComputerIDBundledUserCode = new DBPrpDComputerIDBundledUserCode(dbManager);
        dbPrpDComputerIDBundledUserCode.insert(prpDComputerIDBundledUserCodeDto);
    }

    /**
     * 删除一条计算机器号捆绑的用户代码表记录
     * @param dbManager
     * @param computerID 计算机器号
     * @param userCode 用户代码
     * @throws Exception
     */
    public void delete(DBManager dbManager, String computerID, String userCode) throws Exception {
        // The record is addressed by the computer ID and user code together, the same two keys
        // that findByPrimaryKey takes.
        DBPrpDComputerIDBundledUserCode dbPrpDComputerIDBundledUserCode = new DBPrpDComputerIDBundledUserCode(dbManager);
        dbPrpDComputerIDBundledUserCode.delete(computerID, userCode);
    }

    /**
     * 删除若干条计算机器号捆绑的用户代码表记录
     * @param dbManager
     * @param conditions 删除条件
     * @throws Exception
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        // Unlike the query methods, no blank check runs here, so the condition string reaches the
        // delete exactly as given, whitespace included.
        DBPrpDComputerIDBundledUserCode dbPrpDComputerIDBundledUserCode = new DBPrpDComputerIDBundledUserCode(dbManager);
        dbPrpDComputerIDBundledUserCode.deleteByConditions(conditions);
    }

    /**
     * 更新一条计算机器号捆绑的用户代码表记录
     * @param dbManager
     * @param prpDComputerIDBundledUserCodeDto 计算机器号捆绑的用户代码表Dto
     * @throws Exception
     */
    public void update(DBManager dbManager, PrpDComputerIDBundledUserCodeDto prpDComputerIDBundledUserCodeDto) throws Exception {
        DBPrpDComputerIDBundledUserCode dbPrpDComputerIDBundledUserCode = new DBPrpDComputerIDBundledUserCode(dbManager);
        dbPrpDComputerIDBundledUserCode.update(prpDComputerIDBundledUserCodeDto);
    }

    /**
     * 根据主键查询特定计算机器号捆绑的用户代码表记录
     * @param dbManager
     * @param computerID 计算机器号
     * @param userCode 用户代码
     * @return prpDComputerIDBundledUserCodeDto 计算机器号捆绑的用户代码表Dto

     * @throws Exception
     */
    public PrpDComputerIDBundledUserCodeDto findByPrimaryKey(DBManager dbManager, String computerID, String userCode) throws Exception {
        DBPrpDComputerIDBundledUserCode dbPrpDComputerIDBundledUserCode = new DBPrpDComputerIDBundledUserCode(dbManager);
        PrpDComputerIDBundledUserCodeDto prpDComputerIDBundledUserCodeDto = null;
        // The result is whatever the data layer returns for the two-key lookup; nothing is checked
        // or converted here.
        prpDComputerIDBundledUserCodeDto = dbPrpDComputerIDBundledUserCode.findByPrimaryKey(computerID, userCode);
        return prpDComputerIDBundledUserCodeDto;
    }

    /**
     * 根据查询条件进行计算机器号捆绑的用户代码表查询，并返回页面记录集
     * @param dbManager
     * @param conditions 查询条件
     * @param pageNo 页号
     * @param rowsPerPage 每页行数
     * @return PageRecord 页面纪录集对象

     * @throws Exception
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
        DBPrpDComputerIDBundledUserCode dbPrpDComputerIDBundledUserCode = new DBPrpDComputerIDBundledUserCode(dbManager);
        Collection collection = new ArrayList();
        PageRecord pageRecord = null;
        // A null conditions throws NullPointerException at trim(). A string of only spaces, such
        // as "   ", trims to length 0 and becomes "1=1", so the query matches every row.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The count receives the where part that SqlUtils.getWherePartForGetCount derives from the
        // conditions, while the page fetch below receives the conditions themselves. The public
        // getCount of this class skips that step and passes the raw conditions.
        String sql = SqlUtils.getWherePartForGetCount(conditions);
        int total = dbPrpDComputerIDBundledUserCode.getCount(sql);
        // total counts all matching rows, not just this page: with 45 matches and rowsPerPage 20,
        // asking for page 2 gives a record with total 45 beside that page's rows.
        collection = dbPrpDComputerIDBundledUserCode.findByConditions(conditions, pageNo, rowsPerPage);
        pageRecord = new PageRecord(total,
                                    pageNo,
                                    1,
                                    rowsPerPage,
                                    collection);
        return pageRecord;
    }

    /**
     * 根据查询条件进行计算机器号捆绑的用户代码表表查询，并返回查询集合
     * @param dbManager
     * @param conditions 查询条件
     * @return Collection 查询集合

     * @throws Exception
     */
    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpDComputerIDBundledUserCode dbPrpDComputerIDBundledUserCode = new DBPrpDComputerIDBundledUserCode(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // Returns every row the condition matches, with no paging; the ArrayList created above is
        // replaced by this result.
        collection = dbPrpDComputerIDBundledUserCode.findByConditions(conditions);
        return collection;
    }

    /**
     * 根据查询条件,获取记录的总数
     * @param dbManager
     * @param conditions 查询条件
     * @return int 记录总数

     * @throws Exception
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBPrpDComputerIDBundledUserCode dbPrpDComputerIDBundledUserCode = new DBPrpDComputerIDBundledUserCode(dbManager);
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // Here the raw conditions go to getCount, unlike the paged query, which first derives a
        // where part through SqlUtils.
        int total = dbPrpDComputerIDBundledUserCode.getCount(conditions);
        return total;
    }

}
