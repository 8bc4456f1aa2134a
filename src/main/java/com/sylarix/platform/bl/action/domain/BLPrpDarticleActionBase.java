/*
 * Routes every operation on PrpDarticle rows to DBPrpDarticle, with rows keyed by five parts:
 * accYear, optType, accType, accItemCode and articleCode. Each method creates its own data-access
 * object on the DBManager it is given and stores nothing, so calls are independent of one another.
 * Opening and closing the manager is left to the caller. Queries and counts turn a blank condition
 * string into 1=1, which selects every row.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDarticleDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDarticle;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDarticleActionBase{
    private static Logger logger = Logger.getLogger(BLPrpDarticleActionBase.class);

    public BLPrpDarticleActionBase(){
    }
    public void insert(DBManager dbManager,PrpDarticleDto prpDarticleDto) throws Exception{
        DBPrpDarticle dbPrpDarticle = new DBPrpDarticle(dbManager);
        dbPrpDarticle.insert(prpDarticleDto);
    }
    /**
     * Takes the five key parts in the same order as findByPrimaryKey to delete exactly that row.
     */
    public void delete(DBManager dbManager,String accYear,String optType,String accType,String accItemCode,String articleCode) throws Exception{
        DBPrpDarticle dbPrpDarticle = new DBPrpDarticle(dbManager);
        dbPrpDarticle.delete(accYear,optType,accType,accItemCode,articleCode);
    }

    /**
     * No blank check is made here, so an empty condition string reaches DBPrpDarticle unchanged
     * rather than as 1=1.
     */
    public void deleteByConditions(DBManager dbManager,String Conditions) throws Exception{
        DBPrpDarticle dbPrpDarticle = new DBPrpDarticle(dbManager);
        dbPrpDarticle.deleteByConditions(Conditions);
    }

    public void update(DBManager dbManager,PrpDarticleDto prpDarticleDto) throws Exception{
        DBPrpDarticle dbPrpDarticle = new DBPrpDarticle(dbManager);
        dbPrpDarticle.update(prpDarticleDto);
    }

    public PrpDarticleDto findByPrimaryKey(DBManager dbManager,String accYear,String optType,String accType,String accItemCode,String articleCode) throws Exception{
        DBPrpDarticle dbPrpDarticle = new DBPrpDarticle(dbManager);

        PrpDarticleDto prpDarticleDto = null;
        prpDarticleDto = dbPrpDarticle.findByPrimaryKey(accYear,optType,accType,accItemCode,articleCode);
        return prpDarticleDto;
    }

    /**
     * Before counting, the conditions pass through SqlUtils.getWherePartForGetCount, while the
     * page fetch uses them unchanged. The resulting total and page rows are wrapped with pageNo
     * and numPerPage in a PageRecord.
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions,int pageNo,int numPerPage) throws Exception{
        DBPrpDarticle dbPrpDarticle = new DBPrpDarticle(dbManager);
        Collection c = new ArrayList();
        // Trimming makes a whitespace-only string blank too, and a null one throws
        // NullPointerException.
        if(conditions.trim().length() == 0) conditions = "1=1";
        int total = dbPrpDarticle.getCount(SqlUtils.getWherePartForGetCount(conditions));
        c = dbPrpDarticle.findByConditions(conditions,pageNo,numPerPage);
        PageRecord pageRecord = new PageRecord(total,pageNo,1,numPerPage,c);

        return pageRecord;
    }

    /**
     * Fetches all matching rows in one collection, without paging.
     */
    public Collection findByConditions(DBManager dbManager,String conditions) throws Exception{
        DBPrpDarticle dbPrpDarticle = new DBPrpDarticle(dbManager);
        Collection c = new ArrayList();
        if(conditions.trim().length() == 0) conditions = "1=1";
        c = dbPrpDarticle.findByConditions(conditions);

        return c;
    }

    /**
     * Counts on the raw conditions, not on the SqlUtils-derived string used by the paged query.
     */
    public int getCount(DBManager dbManager,String conditions) throws Exception{
        DBPrpDarticle dbPrpDarticle = new DBPrpDarticle(dbManager);
        if(conditions.trim().length() == 0) conditions = "1=1";
        int total = dbPrpDarticle.getCount(conditions);
        return total;
    }
}
