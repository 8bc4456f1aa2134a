/*
 * Hands each operation on PrpDcarBandGroup rows to DBPrpDcarBandGroup, with rows keyed by comcode,
 * carbandgroupcode, riskcode and kindcode. Every method builds its own data-access object on the
 * DBManager passed in and holds no state, so calls may come in any order. The manager is never
 * opened or closed here. Queries and counts swap a blank condition string for 1=1, which matches
 * every row.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcarBandGroupDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcarBandGroup;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDcarBandGroupActionBase{
    private static Logger logger = Logger.getLogger(BLPrpDcarBandGroupActionBase.class);

    public BLPrpDcarBandGroupActionBase(){
    }
    public void insert(DBManager dbManager,PrpDcarBandGroupDto prpDcarBandGroupDto) throws Exception{
        DBPrpDcarBandGroup dbPrpDcarBandGroup = new DBPrpDcarBandGroup(dbManager);
        dbPrpDcarBandGroup.insert(prpDcarBandGroupDto);
    }
    /**
     * The four key parts go in the same order as in findByPrimaryKey and together name one row.
     */
    public void delete(DBManager dbManager,String comcode,String carbandgroupcode,String riskcode,String kindcode) throws Exception{
        DBPrpDcarBandGroup dbPrpDcarBandGroup = new DBPrpDcarBandGroup(dbManager);
        dbPrpDcarBandGroup.delete(comcode,carbandgroupcode,riskcode,kindcode);
    }

    /**
     * Conditions reaches DBPrpDcarBandGroup as given, with no blank-to-1=1 replacement as in the
     * queries.
     */
    public void deleteByConditions(DBManager dbManager,String Conditions) throws Exception{
        DBPrpDcarBandGroup dbPrpDcarBandGroup = new DBPrpDcarBandGroup(dbManager);
        dbPrpDcarBandGroup.deleteByConditions(Conditions);
    }

    public void update(DBManager dbManager,PrpDcarBandGroupDto prpDcarBandGroupDto) throws Exception{
        DBPrpDcarBandGroup dbPrpDcarBandGroup = new DBPrpDcarBandGroup(dbManager);
        dbPrpDcarBandGroup.update(prpDcarBandGroupDto);
    }

    public PrpDcarBandGroupDto findByPrimaryKey(DBManager dbManager,String comcode,String carbandgroupcode,String riskcode,String kindcode) throws Exception{
        DBPrpDcarBandGroup dbPrpDcarBandGroup = new DBPrpDcarBandGroup(dbManager);

        PrpDcarBandGroupDto prpDcarBandGroupDto = null;
        prpDcarBandGroupDto = dbPrpDcarBandGroup.findByPrimaryKey(comcode,carbandgroupcode,riskcode,kindcode);
        return prpDcarBandGroupDto;
    }

    /**
     * Counts and pages with the same conditions, then puts total, pageNo, numPerPage and the
     * fetched rows into a PageRecord. For example, a blank string yields the whole table's count
     * as total.
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions,int pageNo,int numPerPage) throws Exception{
        DBPrpDcarBandGroup dbPrpDcarBandGroup = new DBPrpDcarBandGroup(dbManager);
        Collection c = new ArrayList();
        // A null conditions throws NullPointerException at trim, before any database call.
        if(conditions.trim().length() == 0) conditions = "1=1";
        int total = dbPrpDcarBandGroup.getCount(conditions);
        c = dbPrpDcarBandGroup.findByConditions(conditions,pageNo,numPerPage);
        PageRecord pageRecord = new PageRecord(total,pageNo,1,numPerPage,c);

        return pageRecord;
    }

    /**
     * Returns every matching row in one collection, without paging.
     */
    public Collection findByConditions(DBManager dbManager,String conditions) throws Exception{
        DBPrpDcarBandGroup dbPrpDcarBandGroup = new DBPrpDcarBandGroup(dbManager);
        Collection c = new ArrayList();
        if(conditions.trim().length() == 0) conditions = "1=1";
        c = dbPrpDcarBandGroup.findByConditions(conditions);

        return c;
    }

    /**
     * Counts matching rows only, with the blank-to-1=1 rule shared by the queries.
     */
    public int getCount(DBManager dbManager,String conditions) throws Exception{
        DBPrpDcarBandGroup dbPrpDcarBandGroup = new DBPrpDcarBandGroup(dbManager);
        if(conditions.trim().length() == 0) conditions = "1=1";
        int total = dbPrpDcarBandGroup.getCount(conditions);
        return total;
    }
}
