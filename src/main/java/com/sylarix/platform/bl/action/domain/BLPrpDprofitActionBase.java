/*
 * Wraps each PrpDprofit table operation in a method that builds a fresh DBPrpDprofit on the
 * caller's DBManager and forwards to it. A row is keyed by riskCode, kindCode, ratePeriod,
 * profitCode and currency, with ratePeriod as a long. The finders and count turn a blank condition
 * into 1=1 before querying, while deleteByConditions forwards its text unchanged.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDprofitDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDprofit;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

 /**
 * <p>Title: PrpDprofit表的三层业务操作类(单方法版)</p>
 */


public class BLPrpDprofitActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDprofitActionBase.class);

    public void insert(DBManager dbManager, PrpDprofitDto prpDprofitDto) throws Exception {
        DBPrpDprofit dbPrpDprofit = new DBPrpDprofit(dbManager);
        dbPrpDprofit.insert(prpDprofitDto);
    }

    /**
     * All five key parts must match; ratePeriod is passed as a primitive long, so it cannot be
     * null.
     */
    public void delete(DBManager dbManager, String riskCode, String kindCode, long ratePeriod, String profitCode, String currency) throws Exception {
        DBPrpDprofit dbPrpDprofit = new DBPrpDprofit(dbManager);
        dbPrpDprofit.delete(riskCode, kindCode, ratePeriod, profitCode, currency);
    }

    /**
     * Conditions reach the DB layer as given; a blank string is not replaced with 1=1 here.
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpDprofit dbPrpDprofit = new DBPrpDprofit(dbManager);
        dbPrpDprofit.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager, PrpDprofitDto prpDprofitDto) throws Exception {
        DBPrpDprofit dbPrpDprofit = new DBPrpDprofit(dbManager);
        dbPrpDprofit.update(prpDprofitDto);
    }

    /**
     * Returns the DB layer's result directly, which may be null when no row has this five-part
     * key.
     */
    public PrpDprofitDto findByPrimaryKey(DBManager dbManager, String riskCode, String kindCode, long ratePeriod, String profitCode, String currency) throws Exception {
    	DBPrpDprofit dbPrpDprofit = new DBPrpDprofit(dbManager);
		PrpDprofitDto prpDprofitDto = null;
		prpDprofitDto = dbPrpDprofit.findByPrimaryKey(riskCode, kindCode, ratePeriod, profitCode, currency);
        return prpDprofitDto;
    }

    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
        DBPrpDprofit dbPrpDprofit = new DBPrpDprofit(dbManager);
        Collection collection = new ArrayList(); //临时集合用
        if(conditions.trim().length()==0){
        	conditions = "1=1";
        }
        // The total counts every matching row using the where part SqlUtils derives from
        // conditions, while the page query uses the full text; PageRecord receives both the total
        // and the page.
        int count = dbPrpDprofit.getCount(SqlUtils.getWherePartForGetCount(conditions));
        collection = dbPrpDprofit.findByConditions(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
        return pageRecord;
    }

    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpDprofit dbPrpDprofit = new DBPrpDprofit(dbManager);
        Collection collection = new ArrayList(); //临时集合用
        if(conditions.trim().length()==0){
        	conditions = "1=1";
        }
        collection = dbPrpDprofit.findByConditions(conditions);
        return collection;
    }
    /**
     * Unlike the paged finder, counts with conditions as given, after only the blank-to-1=1 step.
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBPrpDprofit dbPrpDprofit = new DBPrpDprofit(dbManager);
        if(conditions.trim().length()==0){
        	conditions = "1=1";
        }
        int count = dbPrpDprofit.getCount(conditions);
        return count;
    }

}
