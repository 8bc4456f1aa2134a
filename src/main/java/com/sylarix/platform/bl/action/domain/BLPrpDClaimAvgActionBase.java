package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDClaimAvgDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDClaimAvg;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 *<p>ClassName: BLPrpDClaimAvgActionBase</p>
 *<p>Description:均赔率设置服务处理类</p>
 */
public class BLPrpDClaimAvgActionBase {

    /**
     * 全局属性
     */
    private static Logger logger = Logger.getLogger(BLPrpDClaimAvgActionBase.class);

    /**
     * 构造函数
     */
    public BLPrpDClaimAvgActionBase() {
    }

    /**
     * 插入一条新均赔率设置记录
     * @param dbManager
     * @param prpDClaimAvgDto 均赔率设置Dto
     * @throws Exception
     */
    public void insert(DBManager dbManager, PrpDClaimAvgDto prpDClaimAvgDto) throws Exception {
        // Each method builds a fresh DBPrpDClaimAvg on the caller's dbManager, so this class holds
        // no state between calls.
        DBPrpDClaimAvg dbPrpDClaimAvg = new DBPrpDClaimAvg(dbManager);
        dbPrpDClaimAvg.insert(prpDClaimAvgDto);
    }

    /**
     * 删除一条均赔率设置记录
     * @param dbManager
     * @param comCode 机构代码
     * @param riskCode 险类代码
     * @param kindCode 险种代码
     * @throws Exception
     */
    public void delete(DBManager dbManager, String comCode, String riskCode, String kindCode) throws Exception {
        // A record is identified by three codes, passed in the order comCode, riskCode, kindCode.
        // findByPrimaryKey uses the same order, so swapping arguments targets a different row.
        DBPrpDClaimAvg dbPrpDClaimAvg = new DBPrpDClaimAvg(dbManager);
        dbPrpDClaimAvg.delete(comCode, riskCode, kindCode);
    }

    /**
     * 删除若干条均赔率设置记录
     * @param dbManager
     * @param conditions 删除条件
     * @throws Exception
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpDClaimAvg dbPrpDClaimAvg = new DBPrpDClaimAvg(dbManager);
        // The condition is passed through unchanged. A blank value is not turned into "1=1" here,
        // unlike the query methods.
        dbPrpDClaimAvg.deleteByConditions(conditions);
    }

    /**
     * 更新一条均赔率设置记录
     * @param dbManager
     * @param prpDClaimAvgDto 均赔率设置Dto
     * @throws Exception
     */
    public void update(DBManager dbManager, PrpDClaimAvgDto prpDClaimAvgDto) throws Exception {
        DBPrpDClaimAvg dbPrpDClaimAvg = new DBPrpDClaimAvg(dbManager);
        dbPrpDClaimAvg.update(prpDClaimAvgDto);
    }

    /**
     * 根据主键查询特定均赔率设置记录
     * @param dbManager
     * @param comCode 机构代码
     * @param riskCode 险类代码
     * @param kindCode 险种代码
     * @return prpDClaimAvgDto 均赔率设置Dto
     * @throws Exception
     */
    public PrpDClaimAvgDto findByPrimaryKey(DBManager dbManager, String comCode, String riskCode, String kindCode) throws Exception {
        DBPrpDClaimAvg dbPrpDClaimAvg = new DBPrpDClaimAvg(dbManager);
        PrpDClaimAvgDto prpDClaimAvgDto = null;
        prpDClaimAvgDto = dbPrpDClaimAvg.findByPrimaryKey(comCode, riskCode, kindCode);
        return prpDClaimAvgDto;
    }

    /**
     * 根据查询条件进行均赔率设置查询，并返回页面记录集
     * @param dbManager
     * @param conditions 查询条件
     * @param pageNo 页号
     * @param rowsPerPage 每页行数
     * @return PageRecord 页面纪录集对象
     * @throws Exception
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
        DBPrpDClaimAvg dbPrpDClaimAvg = new DBPrpDClaimAvg(dbManager);
        Collection collection = new ArrayList();
        PageRecord pageRecord = null;
        // A null condition throws NullPointerException at trim(). A blank one becomes "1=1", so
        // the page is taken from the whole table.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The total covers all matching rows and is fetched before the page, in a separate query.
        // For example, 35 matches with rowsPerPage 10 still report a total of 35.
        int total = dbPrpDClaimAvg.getCount(conditions);
        collection = dbPrpDClaimAvg.findByConditions(conditions, pageNo, rowsPerPage);
        pageRecord = new PageRecord(total,
                                    pageNo,
                                    1,
                                    rowsPerPage,
                                    collection);
        return pageRecord;
    }

    /**
     * 根据查询条件进行均赔率设置表查询，并返回查询集合
     * @param dbManager
     * @param conditions 查询条件
     * @return Collection 查询集合
     * @throws Exception
     */
    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpDClaimAvg dbPrpDClaimAvg = new DBPrpDClaimAvg(dbManager);
        Collection collection = new ArrayList();
        // The same blank-to-"1=1" rule applies, so an empty condition returns every row.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpDClaimAvg.findByConditions(conditions);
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
        DBPrpDClaimAvg dbPrpDClaimAvg = new DBPrpDClaimAvg(dbManager);
        // The same rule applies: a blank condition counts every row, and a null one fails at
        // trim().
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        int total = dbPrpDClaimAvg.getCount(conditions);
        return total;
    }

}
