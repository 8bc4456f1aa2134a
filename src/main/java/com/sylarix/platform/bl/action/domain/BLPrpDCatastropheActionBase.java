package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDCatastropheDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDCatastrophe;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 *<p>ClassName: BLPrpDCatastropheActionBase</p>
 *<p>Description:灾害代码表(PrpDCatastrophe)服务处理类</p>
 */
public class BLPrpDCatastropheActionBase {

    /**
     * 全局属性
     */
    private static Logger logger = Logger.getLogger(BLPrpDCatastropheActionBase.class);

    /**
     * 构造函数
     */
    public BLPrpDCatastropheActionBase() {
    }

    /**
     * 插入一条新灾害代码表记录
     * @param dbManager
     * @param prpDCatastropheDto 灾害代码表Dto
     * @throws Exception
     */
    public void insert(DBManager dbManager, PrpDCatastropheDto prpDCatastropheDto) throws Exception {
        // Each method builds a fresh DBPrpDCatastrophe on the caller's dbManager. This class keeps
        // no state between calls, and all work runs through the connection the caller supplies.
        DBPrpDCatastrophe dbPrpDCatastrophe = new DBPrpDCatastrophe(dbManager);
        dbPrpDCatastrophe.insert(prpDCatastropheDto);
    }

    /**
     * 删除一条灾害代码表记录
     * @param dbManager
     * @param catastropheCode 灾害代码
     * @throws Exception
     */
    public void delete(DBManager dbManager, String catastropheCode) throws Exception {
        DBPrpDCatastrophe dbPrpDCatastrophe = new DBPrpDCatastrophe(dbManager);
        dbPrpDCatastrophe.delete(catastropheCode);
    }

    /**
     * 删除若干条灾害代码表记录
     * @param dbManager
     * @param conditions 删除条件
     * @throws Exception
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        // The condition string goes to the DB layer exactly as given. Unlike the query methods
        // below, a blank value is not replaced by "1=1" here.
        DBPrpDCatastrophe dbPrpDCatastrophe = new DBPrpDCatastrophe(dbManager);
        dbPrpDCatastrophe.deleteByConditions(conditions);
    }

    /**
     * 更新一条灾害代码表记录
     * @param dbManager
     * @param prpDCatastropheDto 灾害代码表Dto
     * @throws Exception
     */
    public void update(DBManager dbManager, PrpDCatastropheDto prpDCatastropheDto) throws Exception {
        DBPrpDCatastrophe dbPrpDCatastrophe = new DBPrpDCatastrophe(dbManager);
        dbPrpDCatastrophe.update(prpDCatastropheDto);
    }

    /**
     * 根据主键查询特定灾害代码表记录
     * @param dbManager
     * @param catastropheCode 灾害代码
     * @return prpDCatastropheDto 灾害代码表Dto

     * @throws Exception
     */
    public PrpDCatastropheDto findByPrimaryKey(DBManager dbManager, String catastropheCode) throws Exception {
        DBPrpDCatastrophe dbPrpDCatastrophe = new DBPrpDCatastrophe(dbManager);
        PrpDCatastropheDto prpDCatastropheDto = null;
        prpDCatastropheDto = dbPrpDCatastrophe.findByPrimaryKey(catastropheCode);
        return prpDCatastropheDto;
    }

    /**
     * 根据查询条件进行灾害代码表查询，并返回页面记录集
     * @param dbManager
     * @param conditions 查询条件
     * @param pageNo 页号
     * @param rowsPerPage 每页行数
     * @return PageRecord 页面纪录集对象

     * @throws Exception
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
        DBPrpDCatastrophe dbPrpDCatastrophe = new DBPrpDCatastrophe(dbManager);
        Collection collection = new ArrayList();
        PageRecord pageRecord = null;
        // A null condition throws NullPointerException at trim(). A blank one, such as "  ",
        // becomes "1=1", so the query matches every row instead of sending an empty clause.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The total is counted over all matching rows before the page is fetched, in a separate
        // query. For example, 35 matches with pageNo 2 and rowsPerPage 10 give a total of 35 and a
        // collection of at most 10.
        int total = dbPrpDCatastrophe.getCount(conditions);
        collection = dbPrpDCatastrophe.findByConditions(conditions, pageNo, rowsPerPage);
        pageRecord = new PageRecord(total,
                                    pageNo,
                                    1,
                                    rowsPerPage,
                                    collection);
        return pageRecord;
    }

    /**
     * 根据查询条件进行灾害代码表查询，并返回查询集合
     * @param dbManager
     * @param conditions 查询条件
     * @return Collection 查询集合

     * @throws Exception
     */
    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpDCatastrophe dbPrpDCatastrophe = new DBPrpDCatastrophe(dbManager);
        Collection collection = new ArrayList();
        // The same blank-to-"1=1" rule applies here, so an empty condition returns the whole table
        // and a null one fails at trim().
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpDCatastrophe.findByConditions(conditions);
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
        DBPrpDCatastrophe dbPrpDCatastrophe = new DBPrpDCatastrophe(dbManager);
        // The same rule applies: a blank condition counts every row, and a null one fails at
        // trim().
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        int total = dbPrpDCatastrophe.getCount(conditions);
        return total;
    }

}
