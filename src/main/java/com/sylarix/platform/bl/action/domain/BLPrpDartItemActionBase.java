/*
 * Maps each operation on PrpDartItem rows onto DBPrpDartItem, whose key has seven parts: accYear,
 * optType, accType, treatyType, accItemCode, voucherType and articleFlag. Every method makes a new
 * data-access object on the caller's DBManager and keeps nothing between calls, so the manager's
 * lifetime stays with the caller. Blank condition strings are replaced by 1=1, which matches every
 * row, before any query or count.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDartItemDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDartItem;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDartItemActionBase{
    private static Logger logger = Logger.getLogger(BLPrpDartItemActionBase.class);

    public BLPrpDartItemActionBase(){
    }
    public void insert(DBManager dbManager,PrpDartItemDto prpDartItemDto) throws Exception{
        DBPrpDartItem dbPrpDartItem = new DBPrpDartItem(dbManager);
        dbPrpDartItem.insert(prpDartItemDto);
    }
    /**
     * All seven key parts must be passed, in the same order findByPrimaryKey takes them, to name a
     * single row.
     */
    public void delete(DBManager dbManager,String accYear,String optType,String accType,String treatyType,String accItemCode,String voucherType,String articleFlag) throws Exception{
        DBPrpDartItem dbPrpDartItem = new DBPrpDartItem(dbManager);
        dbPrpDartItem.delete(accYear,optType,accType,treatyType,accItemCode,voucherType,articleFlag);
    }

    /**
     * Conditions goes on untouched, so unlike in the queries a blank string is not turned into 1=1
     * here.
     */
    public void deleteByConditions(DBManager dbManager,String Conditions) throws Exception{
        DBPrpDartItem dbPrpDartItem = new DBPrpDartItem(dbManager);
        dbPrpDartItem.deleteByConditions(Conditions);
    }

    public void update(DBManager dbManager,PrpDartItemDto prpDartItemDto) throws Exception{
        DBPrpDartItem dbPrpDartItem = new DBPrpDartItem(dbManager);
        dbPrpDartItem.update(prpDartItemDto);
    }

    public PrpDartItemDto findByPrimaryKey(DBManager dbManager,String accYear,String optType,String accType,String treatyType,String accItemCode,String voucherType,String articleFlag) throws Exception{
        DBPrpDartItem dbPrpDartItem = new DBPrpDartItem(dbManager);

        PrpDartItemDto prpDartItemDto = null;
        prpDartItemDto = dbPrpDartItem.findByPrimaryKey(accYear,optType,accType,treatyType,accItemCode,voucherType,articleFlag);
        return prpDartItemDto;
    }

    /**
     * The count runs on SqlUtils.getWherePartForGetCount(conditions), while the page is fetched
     * with conditions as given. Total, pageNo, numPerPage and the rows then go into one
     * PageRecord.
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions,int pageNo,int numPerPage) throws Exception{
        DBPrpDartItem dbPrpDartItem = new DBPrpDartItem(dbManager);
        Collection c = new ArrayList();
        // A null conditions throws NullPointerException at trim, before any database call.
        if(conditions.trim().length() == 0) conditions = "1=1";
        int total = dbPrpDartItem.getCount(SqlUtils.getWherePartForGetCount(conditions));
        c = dbPrpDartItem.findByConditions(conditions,pageNo,numPerPage);
        PageRecord pageRecord = new PageRecord(total,pageNo,1,numPerPage,c);

        return pageRecord;
    }

    /**
     * Returns every matching row at once, with no paging and no count.
     */
    public Collection findByConditions(DBManager dbManager,String conditions) throws Exception{
        DBPrpDartItem dbPrpDartItem = new DBPrpDartItem(dbManager);
        Collection c = new ArrayList();
        if(conditions.trim().length() == 0) conditions = "1=1";
        c = dbPrpDartItem.findByConditions(conditions);

        return c;
    }

    /**
     * Passes conditions straight to getCount, without the SqlUtils step that the paged query
     * applies first.
     */
    public int getCount(DBManager dbManager,String conditions) throws Exception{
        DBPrpDartItem dbPrpDartItem = new DBPrpDartItem(dbManager);
        if(conditions.trim().length() == 0) conditions = "1=1";
        int total = dbPrpDartItem.getCount(conditions);
        return total;
    }
}
