package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentRelateTypeDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagentRelateType;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * BL类:PrpDagentRelateType的业务逻辑处理基类
 */
public class BLPrpDagentRelateTypeActionBase  {
    private static Logger logger = Logger.getLogger(BLPrpDagentRelateTypeActionBase.class);
    /**
     * 插入一条记录
     * @param dbManager                   操作数据的各种方法的集合
     * @param prpDagentRelateTypeDto         dto
     * @throws Exception             异常信息
     */
    public void insert(DBManager dbManager,PrpDagentRelateTypeDto prpDagentRelateTypeDto) throws Exception{
        // Each method builds a new DBPrpDagentRelateType on the caller's dbManager. No state is
        // kept in this class between calls.
        DBPrpDagentRelateType dbPrpDagentRelateType=new DBPrpDagentRelateType(dbManager);
        dbPrpDagentRelateType.insert(prpDagentRelateTypeDto);
    }
    /**
     * 删除一条记录(根据主键)
     * @param dbManager      操作数据的各种方法的集合
     * @param agentCode       主键
     * @param agentType
     * @throws Exception    异常信息
     */
    public void delete(DBManager dbManager,String agentCode ,String agentType) throws Exception{
        DBPrpDagentRelateType dbPrpDagentRelateType=new DBPrpDagentRelateType(dbManager);
        // A record is keyed by agentCode and agentType together, and both are passed to the DB
        // layer.
        dbPrpDagentRelateType.delete(agentCode , agentType);
    }
    /**
     * 删除记录(根据查询条件)
     * @param dbManager      操作数据的各种方法的集合
     * @param condition      Where子句
     * @throws Exception异常信息
     */
    public void deleteByConditions(DBManager dbManager,String condition) throws Exception{
        DBPrpDagentRelateType dbPrpDagentRelateType=new DBPrpDagentRelateType(dbManager);
        // The condition is passed on unchanged. There is no 1=1 substitution, so a blank condition
        // reaches the DB layer blank.
        dbPrpDagentRelateType.deleteByConditions(condition);
    }
    /**
     * 修改一条记录
     * @param dbManager             操作数据的各种方法的集合
     * @param prpDagentRelateTypeDto         Dto
     * @throws Exception            异常信息
     */
    public void update(DBManager dbManager,PrpDagentRelateTypeDto prpDagentRelateTypeDto) throws Exception{
        DBPrpDagentRelateType dbPrpDagentRelateType=new DBPrpDagentRelateType(dbManager);
        dbPrpDagentRelateType.update(prpDagentRelateTypeDto);
    }
    /**
     * 根据主键查找一条记录
     * @param dbManager
     * @param agentCode
     * @param agentType
     * @return  PrpDagentRelateTypeDto     Dto
     * @throws Exception            异常信息
     */
    public PrpDagentRelateTypeDto findByPrimaryKey(DBManager dbManager,String agentCode ,String agentType)
                                                                 throws Exception{
        DBPrpDagentRelateType dbPrpDagentRelateType=new DBPrpDagentRelateType(dbManager);
        PrpDagentRelateTypeDto  prpDagentRelateTypeDto=null;
        prpDagentRelateTypeDto= dbPrpDagentRelateType.findByPrimaryKey(agentCode , agentType);
        return prpDagentRelateTypeDto;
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
        DBPrpDagentRelateType dbPrpDagentRelateType = new DBPrpDagentRelateType(dbManager);
        Collection collection=new ArrayList();
        // A blank or all-space condition becomes 1=1, so every row matches. A null condition
        // throws NullPointerException from trim.
        if (condition.trim().length() == 0)condition = "1=1";
        // The count query gets the condition reduced by SqlUtils.getWherePartForGetCount, while
        // the page query below gets the full condition.
        int count=dbPrpDagentRelateType.getCount(SqlUtils.getWherePartForGetCount(condition));
        collection = dbPrpDagentRelateType.findByConditions(condition,pageNo,rowsPerPage);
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
        DBPrpDagentRelateType dbPrpDagentRelateType = new DBPrpDagentRelateType(dbManager);
        Collection collection=new ArrayList();
        // This uses the same blank-to-1=1 rule and returns every matching row without paging.
        if (condition.trim().length() == 0)condition = "1=1";
        collection = dbPrpDagentRelateType.findByConditions(condition);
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
        DBPrpDagentRelateType dbPrpDagentRelateType = new DBPrpDagentRelateType(dbManager);
        // A blank condition counts the whole table. Here the raw condition is counted, not the
        // reduced form.
        if (condition.trim().length() == 0)condition = "1=1";
        int count = dbPrpDagentRelateType.getCount(condition);
        return count;
   }
}
