/*
 * Handles the emergency assistance organization table: insert, update, delete by facilitator code
 * or by condition, lookup by facilitator code, paged and unpaged queries, and a row count. Each
 * method wraps the caller's DBManager in a new DBPrpDEmergAssistor and hands its arguments on,
 * keeping no state, so connection and transaction scope stay with the DBManager's owner. Blank
 * conditions become "1=1" in queries and counts. The count and the page fetch both receive the
 * same condition string.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDEmergAssistorDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDEmergAssistor;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 *<p>ClassName: BLPrpDEmergAssistorActionBase</p>
 *<p>Description:应急救助机构定义表服务处理类</p>
 */
public class BLPrpDEmergAssistorActionBase {

    /**
     * 全局属性
     */
    private static Logger logger = Logger.getLogger(BLPrpDEmergAssistorActionBase.class);

    /**
     * 构造函数
     */
    public BLPrpDEmergAssistorActionBase() {
    }

    /**
     * 插入一条新应急救助机构定义表记录
     * @param dbManager
     * @param prpDEmergAssistorDto 应急救助机构定义表Dto
     * @throws Exception
     */
    public void insert(DBManager dbManager, PrpDEmergAssistorDto prpDEmergAssistorDto) throws Exception {
        DBPrpDEmergAssistor dbPrpDEmergAssistor = new DBPrpDEmergAssistor(dbManager);
        dbPrpDEmergAssistor.insert(prpDEmergAssistorDto);
    }

    /**
     * 删除一条应急救助机构定义表记录
     * @param dbManager
     * @param facilitatorCode 救助机构代码
     * @throws Exception
     */
    public void delete(DBManager dbManager, String facilitatorCode) throws Exception {
        // Deletes by the single facilitator code key that findByPrimaryKey also uses.
        DBPrpDEmergAssistor dbPrpDEmergAssistor = new DBPrpDEmergAssistor(dbManager);
        dbPrpDEmergAssistor.delete(facilitatorCode);
    }

    /**
     * 删除若干条应急救助机构定义表记录
     * @param dbManager
     * @param conditions 删除条件
     * @throws Exception
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        // The condition is passed through without the blank check that the queries apply.
        DBPrpDEmergAssistor dbPrpDEmergAssistor = new DBPrpDEmergAssistor(dbManager);
        dbPrpDEmergAssistor.deleteByConditions(conditions);
    }

    /**
     * 更新一条应急救助机构定义表记录
     * @param dbManager
     * @param prpDEmergAssistorDto 应急救助机构定义表Dto
     * @throws Exception
     */
    public void update(DBManager dbManager, PrpDEmergAssistorDto prpDEmergAssistorDto) throws Exception {
        DBPrpDEmergAssistor dbPrpDEmergAssistor = new DBPrpDEmergAssistor(dbManager);
        dbPrpDEmergAssistor.update(prpDEmergAssistorDto);
    }

    /**
     * 根据主键查询特定应急救助机构定义表记录
     * @param dbManager
     * @param facilitatorCode 救助机构代码
     * @return prpDEmergAssistorDto 应急救助机构定义表Dto

     * @throws Exception
     */
    public PrpDEmergAssistorDto findByPrimaryKey(DBManager dbManager, String facilitatorCode) throws Exception {
        DBPrpDEmergAssistor dbPrpDEmergAssistor = new DBPrpDEmergAssistor(dbManager);
        PrpDEmergAssistorDto prpDEmergAssistorDto = null;
        // Returns the data layer's result for this code unchanged.
        prpDEmergAssistorDto = dbPrpDEmergAssistor.findByPrimaryKey(facilitatorCode);
        return prpDEmergAssistorDto;
    }

    /**
     * 根据查询条件进行应急救助机构定义表查询，并返回页面记录集
     * @param dbManager
     * @param conditions 查询条件
     * @param pageNo 页号
     * @param rowsPerPage 每页行数
     * @return PageRecord 页面纪录集对象

     * @throws Exception
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
        DBPrpDEmergAssistor dbPrpDEmergAssistor = new DBPrpDEmergAssistor(dbManager);
        Collection collection = new ArrayList();
        PageRecord pageRecord = null;
        // A null conditions fails at trim() with NullPointerException. A blank one becomes "1=1",
        // so every row matches.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The count and the page fetch use the same condition string, so total is the number of
        // all matching rows, not the size of this page: with 12 matches and rowsPerPage 5, pageNo
        // 3 still reports total 12.
        int total = dbPrpDEmergAssistor.getCount(conditions);
        collection = dbPrpDEmergAssistor.findByConditions(conditions, pageNo, rowsPerPage);
        pageRecord = new PageRecord(total,
                                    pageNo,
                                    1,
                                    rowsPerPage,
                                    collection);
        return pageRecord;
    }

    /**
     * 根据查询条件进行应急救助机构定义表查询，并返回查询集合
     * @param dbManager
     * @param conditions 查询条件
     * @return Collection 查询集合

     * @throws Exception
     */
    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpDEmergAssistor dbPrpDEmergAssistor = new DBPrpDEmergAssistor(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // Returns all matching rows unpaged; the ArrayList allocated above is discarded.
        collection = dbPrpDEmergAssistor.findByConditions(conditions);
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
        DBPrpDEmergAssistor dbPrpDEmergAssistor = new DBPrpDEmergAssistor(dbManager);
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // This is the same getCount call, with the same blank handling, that the paged query uses
        // for its total.
        int total = dbPrpDEmergAssistor.getCount(conditions);
        return total;
    }

}
