package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentSharePerDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagentSharePer;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * BL类:PrpDagentSharePer的业务逻辑处理基类
 */
public class BLPrpDagentSharePerActionBase  {
    private static Logger logger = Logger.getLogger(BLPrpDagentSharePerActionBase.class);
    /**
     * 插入一条记录
     * @param dbManager                   操作数据的各种方法的集合
     * @param prpDagentSharePerDto         dto
     * @throws Exception             异常信息
     */
    public void insert(DBManager dbManager,PrpDagentSharePerDto prpDagentSharePerDto) throws Exception{
        // Each method builds a new DBPrpDagentSharePer on the caller's dbManager. No state is kept
        // in this class between calls.
        DBPrpDagentSharePer dbPrpDagentSharePer=new DBPrpDagentSharePer(dbManager);
        dbPrpDagentSharePer.insert(prpDagentSharePerDto);
    }
    /**
     * 删除一条记录(根据主键)
     * @param dbManager      操作数据的各种方法的集合
     * @param agreementNo       主键
     * @param riskCode
     * @param agentCode
     * @throws Exception    异常信息
     */
    public void delete(DBManager dbManager,String agreementNo ,String riskCode , String agentCode) throws Exception{
        DBPrpDagentSharePer dbPrpDagentSharePer=new DBPrpDagentSharePer(dbManager);
        // A record is keyed by agreementNo, riskCode and agentCode together. All three are passed
        // in that order.
        dbPrpDagentSharePer.delete(agreementNo , riskCode , agentCode);
    }
    /**
     * 删除记录(根据查询条件)
     * @param dbManager      操作数据的各种方法的集合
     * @param condition      Where子句
     * @throws Exception异常信息
     */
    public void deleteByConditions(DBManager dbManager,String condition) throws Exception{
        DBPrpDagentSharePer dbPrpDagentSharePer=new DBPrpDagentSharePer(dbManager);
        // The condition is passed on unchanged. There is no 1=1 substitution, so a blank condition
        // reaches the DB layer blank.
        dbPrpDagentSharePer.deleteByConditions(condition);
    }
    /**
     * 修改一条记录
     * @param dbManager             操作数据的各种方法的集合
     * @param prpDagentSharePerDto         Dto
     * @throws Exception            异常信息
     */
    public void update(DBManager dbManager,PrpDagentSharePerDto prpDagentSharePerDto) throws Exception{
        DBPrpDagentSharePer dbPrpDagentSharePer=new DBPrpDagentSharePer(dbManager);
        dbPrpDagentSharePer.update(prpDagentSharePerDto);
    }
    /**
     * 根据主键查找一条记录
     * @param dbManager
     * @param agreementNo
     * @param riskCode
     * @param agentCode
     * @return  PrpDagentSharePerDto     Dto
     * @throws Exception            异常信息
     */
    public PrpDagentSharePerDto findByPrimaryKey(DBManager dbManager,String agreementNo ,String riskCode , String agentCode)
    throws Exception{
        DBPrpDagentSharePer dbPrpDagentSharePer=new DBPrpDagentSharePer(dbManager);
        PrpDagentSharePerDto  prpDagentSharePerDto=null;
        prpDagentSharePerDto= dbPrpDagentSharePer.findByPrimaryKey(agreementNo , riskCode , agentCode);
        return prpDagentSharePerDto;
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
        DBPrpDagentSharePer dbPrpDagentSharePer = new DBPrpDagentSharePer(dbManager);
        Collection collection=new ArrayList();
        // A blank or all-space condition becomes 1=1, so every row matches. A null condition
        // throws NullPointerException from trim.
        if (condition.trim().length() == 0)condition = "1=1";
        // Here the count query receives the condition without its ordering clause, while the
        // page query receives it whole.
        int count=dbPrpDagentSharePer.getCount(SqlUtils.getWherePartForGetCount(condition));
        collection = dbPrpDagentSharePer.findByConditions(condition,pageNo,rowsPerPage);
        // count is the total across all pages, not the size of this page's collection.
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
        DBPrpDagentSharePer dbPrpDagentSharePer = new DBPrpDagentSharePer(dbManager);
        Collection collection=new ArrayList();
        // This uses the same blank-to-1=1 rule and returns every matching row without paging.
        if (condition.trim().length() == 0)condition = "1=1";
        collection = dbPrpDagentSharePer.findByConditions(condition);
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
        DBPrpDagentSharePer dbPrpDagentSharePer = new DBPrpDagentSharePer(dbManager);
        if (condition.trim().length() == 0)condition = "1=1";
        int count = dbPrpDagentSharePer.getCount(condition);
        return count;
   }
}
