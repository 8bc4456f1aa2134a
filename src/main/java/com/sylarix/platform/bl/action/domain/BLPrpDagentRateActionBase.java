package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentRateDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagentRate;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 代理人费率
 * BL类:PrpDagentRate的业务逻辑处理基类
 */
public class BLPrpDagentRateActionBase  {
    private static Logger logger = Logger.getLogger(BLPrpDagentRateActionBase.class);
    /**
     * 插入一条记录
     * @param dbManager                   操作数据的各种方法的集合
     * @param prpDagentRateDto         dto
     * @throws Exception             异常信息
     */
    public void insert(DBManager dbManager,PrpDagentRateDto prpDagentRateDto) throws Exception{
        // Each method builds a new DBPrpDagentRate on the caller's dbManager. No state is kept in
        // this class between calls.
        DBPrpDagentRate dbPrpDagentRate=new DBPrpDagentRate(dbManager);
        dbPrpDagentRate.insert(prpDagentRateDto);
    }
    /**
     * 删除一条记录(根据主键)
     * @param dbManager      操作数据的各种方法的集合
     * @param agentCode       主键
     * @param riskCode
     * @param validDate
     * @throws Exception    异常信息
     */
    public void delete(DBManager dbManager,String agentCode ,String riskCode ,DateTime validDate) throws Exception{
        DBPrpDagentRate dbPrpDagentRate=new DBPrpDagentRate(dbManager);
        // A rate record is keyed by agentCode, riskCode and validDate together, and all three are
        // passed to the DB layer.
        dbPrpDagentRate.delete(agentCode , riskCode , validDate);
    }
    /**
     * 删除记录(根据查询条件)
     * @param dbManager      操作数据的各种方法的集合
     * @param condition      Where子句
     * @throws Exception异常信息
     */
    public void deleteByConditions(DBManager dbManager,String condition) throws Exception{
        DBPrpDagentRate dbPrpDagentRate=new DBPrpDagentRate(dbManager);
        // The condition is passed on unchanged. There is no 1=1 substitution, so a blank condition
        // reaches the DB layer blank.
        dbPrpDagentRate.deleteByConditions(condition);
    }
    /**
     * 修改一条记录
     * @param dbManager             操作数据的各种方法的集合
     * @param prpDagentRateDto         Dto
     * @throws Exception            异常信息
     */
    public void update(DBManager dbManager,PrpDagentRateDto prpDagentRateDto) throws Exception{
        DBPrpDagentRate dbPrpDagentRate=new DBPrpDagentRate(dbManager);
        dbPrpDagentRate.update(prpDagentRateDto);
    }
    /**
     * 根据主键查找一条记录
     * @param dbManager
     * @param agentCode
     * @param riskCode
     * @param validDate
     * @return  PrpDagentRateDto     Dto
     * @throws Exception            异常信息
     */
    public PrpDagentRateDto findByPrimaryKey(DBManager dbManager,String agentCode ,String riskCode ,DateTime validDate)
                                                                 throws Exception{
        DBPrpDagentRate dbPrpDagentRate=new DBPrpDagentRate(dbManager);
        PrpDagentRateDto  prpDagentRateDto=null;
        prpDagentRateDto= dbPrpDagentRate.findByPrimaryKey(agentCode , riskCode , validDate);
        return prpDagentRateDto;
    }
    /**
     * 根据查询条件查找对应的记录
     * @param dbManager       操作数据的各种方法的集合
     * @param condition       Where子句
     * @param pageNo          页码
     * @param rowsPerPage     每页记录数
     * @return                PageRecord
     * @throws Exception      异常信息
     */
    public PageRecord findByConditions(DBManager dbManager,String condition,int pageNo,int rowsPerPage)
                               throws Exception{
        DBPrpDagentRate dbPrpDagentRate = new DBPrpDagentRate(dbManager);
        Collection collection=new ArrayList();
        // A blank or all-space condition becomes 1=1, so every row matches. A null condition
        // throws NullPointerException from trim.
        if (condition.trim().length() == 0)condition = "1=1";
        // The count query gets the condition reduced by SqlUtils.getWherePartForGetCount, while
        // the page query gets the full condition.
        int count=dbPrpDagentRate.getCount(SqlUtils.getWherePartForGetCount(condition));
        collection = dbPrpDagentRate.findByConditions(condition,pageNo,rowsPerPage);
        // count is the total across all pages, not the number of records in this page's
        // collection.
        PageRecord pageRecord = new PageRecord(count,pageNo, 1 , rowsPerPage ,collection );
        return pageRecord;
    }
    /**
     * 根据查询条件查找对应的记录
     * @param dbManager       操作数据的各种方法的集合
     * @param condition       Where子句
     * @return                Collection
     * @throws Exception      异常信息
     */
    public Collection findByConditions(DBManager dbManager,String condition)
                               throws Exception{
        DBPrpDagentRate dbPrpDagentRate = new DBPrpDagentRate(dbManager);
        Collection collection=new ArrayList();
        // This uses the same blank-to-1=1 rule and returns every matching row without paging.
        if (condition.trim().length() == 0)condition = "1=1";
        collection = dbPrpDagentRate.findByConditions(condition);
        return collection;
    }
    /**
     * 得到记录总数
     * @param dbManager       操作数据的各种方法的集合
     * @param condition       where 子句
     * @return                记录总数
     * @throws Exception      异常信息
     */

   public int getCount(DBManager dbManager,String condition)throws Exception{
        DBPrpDagentRate dbPrpDagentRate = new DBPrpDagentRate(dbManager);
        // A blank condition counts the whole table. Here the raw condition is counted.
        if (condition.trim().length() == 0)condition = "1=1";
        int count = dbPrpDagentRate.getCount(condition);
        return count;
   }
}
