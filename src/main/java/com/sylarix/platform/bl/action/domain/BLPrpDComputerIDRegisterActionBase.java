/*
 * Gives the computer ID registration table its insert, update and delete, a single-row lookup by
 * serial ID, condition queries and a row count. Each call wraps the caller's DBManager in a new
 * DBPrpDComputerIDRegister and delegates to it. Nothing is cached between calls, and the DBManager
 * carries the connection and any transaction across them. Queries and counts read a blank
 * condition as "1=1", while deleteByConditions forwards its condition unchanged.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDComputerIDRegisterDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDComputerIDRegister;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 *<p>ClassName: BLPrpDComputerIDRegisterActionBase</p>
 *<p>Description:计算机器号注册表服务处理类</p>
 */
public class BLPrpDComputerIDRegisterActionBase {

    /**
     * 全局属性
     */
    private static Logger logger = Logger.getLogger(BLPrpDComputerIDRegisterActionBase.class);

    /**
     * 构造函数
     */
    public BLPrpDComputerIDRegisterActionBase() {
    }

    /**
     * 插入一条新计算机器号注册表记录
     * @param dbManager
     * @param prpDComputerIDRegisterDto 计算机器号注册表Dto
     * @throws Exception
     */
    public void insert(DBManager dbManager, PrpDComputerIDRegisterDto prpDComputerIDRegisterDto) throws Exception {
        DBPrpDComputerIDRegister dbPrpDComputerIDRegister = new DBPrpDComputerIDRegister(dbManager);
        dbPrpDComputerIDRegister.insert(prpDComputerIDRegisterDto);
    }

    /**
     * 删除一条计算机器号注册表记录
     * @param dbManager
     * @param serialID 流水号
     * @throws Exception
     */
    public void delete(DBManager dbManager, String serialID) throws Exception {
        // A single serial ID is the whole key here, the same one that findByPrimaryKey takes.
        DBPrpDComputerIDRegister dbPrpDComputerIDRegister = new DBPrpDComputerIDRegister(dbManager);
        dbPrpDComputerIDRegister.delete(serialID);
    }

    /**
     * 删除若干条计算机器号注册表记录
     * @param dbManager
     * @param conditions 删除条件
     * @throws Exception
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpDComputerIDRegister dbPrpDComputerIDRegister = new DBPrpDComputerIDRegister(dbManager);
        // No blank-to-"1=1" substitution happens before this delete; the condition is forwarded
        // exactly as received.
        dbPrpDComputerIDRegister.deleteByConditions(conditions);
    }

    /**
     * 更新一条计算机器号注册表记录
     * @param dbManager
     * @param prpDComputerIDRegisterDto 计算机器号注册表Dto
     * @throws Exception
     */
    public void update(DBManager dbManager, PrpDComputerIDRegisterDto prpDComputerIDRegisterDto) throws Exception {
        DBPrpDComputerIDRegister dbPrpDComputerIDRegister = new DBPrpDComputerIDRegister(dbManager);
        dbPrpDComputerIDRegister.update(prpDComputerIDRegisterDto);
    }

    /**
     * 根据主键查询特定计算机器号注册表记录
     * @param dbManager
     * @param serialID 流水号
     * @return prpDComputerIDRegisterDto 计算机器号注册表Dto

     * @throws Exception
     */
    public PrpDComputerIDRegisterDto findByPrimaryKey(DBManager dbManager, String serialID) throws Exception {
        DBPrpDComputerIDRegister dbPrpDComputerIDRegister = new DBPrpDComputerIDRegister(dbManager);
        PrpDComputerIDRegisterDto prpDComputerIDRegisterDto = null;
        prpDComputerIDRegisterDto = dbPrpDComputerIDRegister.findByPrimaryKey(serialID);
        return prpDComputerIDRegisterDto;
    }

    /**
     * 根据查询条件进行计算机器号注册表查询，并返回页面记录集
     * @param dbManager
     * @param conditions 查询条件
     * @param pageNo 页号
     * @param rowsPerPage 每页行数
     * @return PageRecord 页面纪录集对象

     * @throws Exception
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
        DBPrpDComputerIDRegister dbPrpDComputerIDRegister = new DBPrpDComputerIDRegister(dbManager);
        Collection collection = new ArrayList();
        PageRecord pageRecord = null;
        // trim() throws NullPointerException on null. Whitespace-only input such as "  " becomes
        // "1=1", so every row is counted and paged.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // Only the count receives the where part built by SqlUtils.getWherePartForGetCount;
        // findByConditions below receives the conditions as they stand.
        String sql = SqlUtils.getWherePartForGetCount(conditions);
        int total = dbPrpDComputerIDRegister.getCount(sql);
        collection = dbPrpDComputerIDRegister.findByConditions(conditions, pageNo, rowsPerPage);
        // PageRecord pairs the full match count with one page: for 30 matches and rowsPerPage 10,
        // asking for pageNo 3 gives total 30 together with that page's rows.
        pageRecord = new PageRecord(total,
                                    pageNo,
                                    1,
                                    rowsPerPage,
                                    collection);
        return pageRecord;
    }

    /**
     * 根据查询条件进行计算机器号注册表表查询，并返回查询集合
     * @param dbManager
     * @param conditions 查询条件
     * @return Collection 查询集合

     * @throws Exception
     */
    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpDComputerIDRegister dbPrpDComputerIDRegister = new DBPrpDComputerIDRegister(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // All matching rows are returned unpaged, replacing the empty ArrayList built above.
        collection = dbPrpDComputerIDRegister.findByConditions(conditions);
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
        DBPrpDComputerIDRegister dbPrpDComputerIDRegister = new DBPrpDComputerIDRegister(dbManager);
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The count here uses the raw conditions, without the SqlUtils step that the paged query
        // applies.
        int total = dbPrpDComputerIDRegister.getCount(conditions);
        return total;
    }

}
