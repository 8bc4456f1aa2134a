/*
 * Business-layer create, read, update, delete and count operations on overpay records, each
 * delegating to a DBPrpDOverPay built around the DBManager the caller passes. No state is carried
 * between calls: every method makes its own DB object, makes one or two calls on it and returns
 * the result without conversion. The query and count methods replace a blank condition string with
 * 1=1 before passing it on. The paged query counts and fetches with that same string, then wraps
 * both results in a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDOverPayDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDOverPay;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDOverPayActionBase{
    
    private static Logger logger = Logger
    .getLogger(BLPrpDOverPayActionBase.class);
    /**
     * 新增
     * @param dbManager
     * @param prpDOverPayDto
     * @throws Exception
    */
    public void insert(DBManager dbManager, PrpDOverPayDto prpDOverPayDto)
            throws Exception {
        // A new DB object is made for each call, so successive calls share only the DBManager
        // supplied by the caller.
        DBPrpDOverPay dbPrpDOverPay = new DBPrpDOverPay(dbManager);
        
        dbPrpDOverPay.insert(prpDOverPayDto);

    }
    /**
     * 删除
     * @param dbManager
     * @param OverPayCode
     * @throws Exception
    */
    public void delete(DBManager dbManager, String OverPayCode)
            throws Exception {
        DBPrpDOverPay dbPrpDOverPay = new DBPrpDOverPay(dbManager);
        
        // Records are addressed here by OverPayCode alone, which is passed to the DB layer as
        // given.
        dbPrpDOverPay.delete(OverPayCode);

    }
    /**
     * 根据条件删除
     * @param dbManager
     * @param conditions
     * @throws Exception
    */
    public void deleteByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpDOverPay dbPrpDOverPay = new DBPrpDOverPay(dbManager);
        
        // Unlike the query and count methods, this one does no 1=1 substitution, so a blank
        // condition reaches the DB layer unchanged.
        dbPrpDOverPay.deleteByConditions(conditions);

    }
    /**
     * 更新数据
     * @param dbManager
     * @param prpDOverPayDto
     * @throws Exception
    */
    public void update(DBManager dbManager, PrpDOverPayDto prpDOverPayDto)
            throws Exception {
        DBPrpDOverPay dbPrpDOverPay = new DBPrpDOverPay(dbManager);
        
        dbPrpDOverPay.update(prpDOverPayDto);
    }
    /**
     * 主键查询
     * @param dbManager
     * @param OverPayCode
     * @return
     * @throws Exception
    */
    public PrpDOverPayDto findByPrimaryKey(DBManager dbManager, String OverPayCode)
            throws Exception {

        DBPrpDOverPay dbPrpDOverPay = new DBPrpDOverPay(dbManager);
        PrpDOverPayDto prpDOverPayDto = null;
        // Whatever the DB layer returns for the key is passed back, with no check here.
        prpDOverPayDto = dbPrpDOverPay.findByPrimaryKey(OverPayCode);

        return prpDOverPayDto;

    }
    /**
     * 条件查询，结果集为分页结果，并记录总笔数
     * @param dbManager
     * @param conditions
     * @return
     * @throws Exception
    */
    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage)
            throws Exception {
        
        // Two DB calls run in order: getCount with the condition alone, then findByConditions with
        // pageNo and rowsPerPage. PageRecord gets the count together with that page's rows.
        DBPrpDOverPay dbPrpDOverPay = new DBPrpDOverPay(dbManager);
        Collection collection = new ArrayList();
        // 0>条件追加工作
        if (conditions.trim().length() == 0) {
            // conditions must not be null, because trim is called on it. A string such as "   "
            // trims to length 0 and becomes 1=1, which holds for every row.
            conditions = "1=1";
        }
        //1>获得记录总数
        int count = dbPrpDOverPay.getCount(conditions);
        //2>分页条件追加成功
        collection = dbPrpDOverPay.findByConditions(conditions,pageNo,rowsPerPage);
        //3>计算本页的游标
        PageRecord pageRecord = new PageRecord(count,pageNo,1,rowsPerPage,collection);
        
        return pageRecord;

    }
    /**
     * 条件查询，结果集为列表结果
     * @param dbManager
     * @param conditions
     * @return
     * @throws Exception
    */
    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {

        DBPrpDOverPay dbPrpDOverPay = new DBPrpDOverPay(dbManager);
        Collection collection = new ArrayList();
        // 0>条件追加工作
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // One call, with no paging and no count: all rows the DB layer returns for the condition
        // come back in a single collection.
        collection = dbPrpDOverPay.findByConditions(conditions);

        return collection;

    }
    /**
     * 得到记录总数
     * @param dbManager
     * @param conditions
     * @return
     * @throws Exception
    */
    public int getCount(DBManager dbManager, String conditions)
            throws Exception {
        
        DBPrpDOverPay dbPrpDOverPay = new DBPrpDOverPay(dbManager);

        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        
        // Because of the substitution above, a blank condition is counted under 1=1 rather than as
        // an empty filter.
        int count = dbPrpDOverPay.getCount(conditions);

        return count;
        
    }

}
