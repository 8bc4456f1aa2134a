package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentHandlerDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagentHandler;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * BL类:PrpDagentHandler的业务逻辑处理基类
 */
public class BLPrpDagentHandlerActionBase  {
    private static Logger logger = Logger.getLogger(BLPrpDagentHandlerActionBase.class);
    /**
     * 插入一条记录
     * @param dbManager                   操作数据的各种方法的集合
     * @param prpDagentHandlerDto         dto
     * @throws Exception             异常信息
     */
    public void insert(DBManager dbManager,PrpDagentHandlerDto prpDagentHandlerDto) throws Exception{
        // Each method builds a new DBPrpDagentHandler on the caller's dbManager. This class keeps
        // no state between calls, and the caller owns dbManager.
        DBPrpDagentHandler dbPrpDagentHandler=new DBPrpDagentHandler(dbManager);
        dbPrpDagentHandler.insert(prpDagentHandlerDto);
    }
    /**
     * 删除一条记录(根据主键)
     * @param dbManager      操作数据的各种方法的集合
     * @param agentHandlerCode       主键
     * @throws Exception    异常信息
     */
    public void delete(DBManager dbManager,String agentHandlerCode) throws Exception{
        DBPrpDagentHandler dbPrpDagentHandler=new DBPrpDagentHandler(dbManager);
        dbPrpDagentHandler.delete(agentHandlerCode );
    }
    /**
     * 删除记录(根据查询条件)
     * @param dbManager      操作数据的各种方法的集合
     * @param condition      Where子句
     * @throws Exception异常信息
     */
    public void deleteByConditions(DBManager dbManager,String condition) throws Exception{
        DBPrpDagentHandler dbPrpDagentHandler=new DBPrpDagentHandler(dbManager);
        // The condition is passed on unchanged. There is no 1=1 substitution here, so a blank
        // condition reaches the DB layer blank.
        dbPrpDagentHandler.deleteByConditions(condition);
    }
    /**
     * 修改一条记录
     * @param dbManager             操作数据的各种方法的集合
     * @param prpDagentHandlerDto         Dto
     * @throws Exception            异常信息
     */
    public void update(DBManager dbManager,PrpDagentHandlerDto prpDagentHandlerDto) throws Exception{
        DBPrpDagentHandler dbPrpDagentHandler=new DBPrpDagentHandler(dbManager);
        dbPrpDagentHandler.update(prpDagentHandlerDto);
    }
    /**
     * 根据主键查找一条记录
     * @param dbManager
     * @param agentHandlerCode
     * @return  PrpDagentHandlerDto     Dto
     * @throws Exception            异常信息
     */
    public PrpDagentHandlerDto findByPrimaryKey(DBManager dbManager,String agentHandlerCode)
                                                                 throws Exception{
        DBPrpDagentHandler dbPrpDagentHandler=new DBPrpDagentHandler(dbManager);
        PrpDagentHandlerDto  prpDagentHandlerDto=null;
        prpDagentHandlerDto= dbPrpDagentHandler.findByPrimaryKey(
            agentHandlerCode);
        return prpDagentHandlerDto;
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
        DBPrpDagentHandler dbPrpDagentHandler = new DBPrpDagentHandler(dbManager);
        Collection collection=new ArrayList();
        // A blank or all-space condition becomes 1=1, so every row matches. A null condition
        // throws NullPointerException from trim.
        if (condition.trim().length() == 0)condition = "1=1";
        // The count query gets the condition reduced by SqlUtils.getWherePartForGetCount. The page
        // query below gets the full condition.
        int count=dbPrpDagentHandler.getCount(SqlUtils.getWherePartForGetCount(condition));
        collection = dbPrpDagentHandler.findByConditions(condition,pageNo,rowsPerPage);
        // count is the total of matching rows across all pages, not the size of this page's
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
        DBPrpDagentHandler dbPrpDagentHandler = new DBPrpDagentHandler(dbManager);
        Collection collection=new ArrayList();
        // This uses the same blank-to-1=1 rule as the paged finder and returns every matching row
        // without paging. A null condition throws.
        if (condition.trim().length() == 0)condition = "1=1";
        collection = dbPrpDagentHandler.findByConditions(condition);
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
        DBPrpDagentHandler dbPrpDagentHandler = new DBPrpDagentHandler(dbManager);
        // A blank condition counts the whole table. Here the raw condition is counted, not the
        // reduced form used by the paged finder.
        if (condition.trim().length() == 0)condition = "1=1";
        int count = dbPrpDagentHandler.getCount(condition);
        return count;
   }
}
