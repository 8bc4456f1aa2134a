/*
 * Provides insert, delete, update, lookup, paged search and count for PrpDrateUsual records by
 * handing each call to a new DBPrpDrateUsual built on the caller's DBManager. Nothing is kept
 * between calls except the static logger, so the DBManager passed in decides where each call runs.
 * Rows are reached either by the five-part key riskCode, kindCode, ratePeriod, rateCode and
 * currency, or by a SQL condition string written by the caller.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrateUsualDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrateUsual;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/** 
 * <p>Title: 费率分摊信息维护</p>
 * <p>Description: 费率分摊信息维护</p>
 */
public class BLPrpDrateUsualActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDrateUsualActionBase.class);
    public BLPrpDrateUsualActionBase() {
    }
    public void insert(DBManager dbManager, PrpDrateUsualDto prpDrateUsualDto) throws Exception{
        DBPrpDrateUsual dbPrpDrateUsual = new DBPrpDrateUsual(dbManager);
        dbPrpDrateUsual.insert(prpDrateUsualDto);
    }
    /**
     * Removes the one row whose five key parts all match; the key is passed straight to the
     * accessor.
     */
    public void delete(DBManager dbManager, String riskCode, String kindCode, long ratePeriod, String rateCode, String currency) throws Exception{
		DBPrpDrateUsual dbPrpDrateUsual = new DBPrpDrateUsual(dbManager);
		dbPrpDrateUsual.delete(riskCode,kindCode,ratePeriod,rateCode,currency);
	}
	/**
	 * The condition string goes to the accessor unchanged; unlike the finders below, a blank
	 * string is not turned into "1=1" here.
	 */
	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {
		DBPrpDrateUsual dbPrpDrateUsual = new DBPrpDrateUsual(dbManager);
        dbPrpDrateUsual.deleteByConditions(conditions);
	}
	public void update(DBManager dbManager, PrpDrateUsualDto prpDrateUsualDto) throws Exception {
		DBPrpDrateUsual dbPrpDrateUsual = new DBPrpDrateUsual(dbManager);
		dbPrpDrateUsual.update(prpDrateUsualDto);
	}
	/**
	 * Returns the accessor's result for the five-part key as it stands.
	 */
	public PrpDrateUsualDto findByPrimaryKey(DBManager dbManager, String riskCode, String kindCode, long ratePeriod, String rateCode, String currency) throws Exception {
		DBPrpDrateUsual dbPrpDrateUsual = new DBPrpDrateUsual(dbManager);
		PrpDrateUsualDto prpDrateUsualDto = null;
		prpDrateUsualDto = dbPrpDrateUsual.findByPrimaryKey(riskCode,kindCode,ratePeriod,rateCode,currency);
		return prpDrateUsualDto;
	}
	/**
	 * Builds one page of results. A blank condition such as "  " becomes "1=1" so every row
	 * qualifies. The total is counted over the condition as rewritten by
	 * SqlUtils.getWherePartForGetCount, while the page itself is fetched with the unrewritten
	 * condition. A null condition throws NullPointerException at trim().
	 */
	public PageRecord findByConditions(DBManager dbManager,String conditions,int pageNo,int rowsPerPage) throws Exception {
         DBPrpDrateUsual dbPrpDrateUsual = new DBPrpDrateUsual(dbManager);
         Collection collection = new ArrayList();
         if (conditions.trim().length() == 0) {
             conditions = "1=1";
         }
         int count = dbPrpDrateUsual.getCount(SqlUtils.getWherePartForGetCount(conditions));
         collection = dbPrpDrateUsual.findByConditions(conditions,pageNo,rowsPerPage);
         // The first argument is the total from the count query, not the size of this page; the
         // constant 1 is passed as it stands.
         PageRecord pageRecord = new PageRecord(count,pageNo,1,rowsPerPage,collection);
         return pageRecord;
    }
    /**
     * Returns every matching row with no paging; a blank condition becomes "1=1", so all rows come
     * back.
     */
    public Collection findByConditions(DBManager dbManager,String conditions) throws Exception {
        DBPrpDrateUsual dbPrpDrateUsual = new DBPrpDrateUsual(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection=dbPrpDrateUsual.findByConditions(conditions);
        return collection;
    }
    /**
     * Counts with the condition passed through directly, without the SqlUtils rewrite that the
     * paged finder applies.
     */
    public int getCount(DBManager dbManager,String conditions) throws Exception {
        DBPrpDrateUsual dbPrpDrateUsual = new DBPrpDrateUsual(dbManager);
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        int count;
        count=dbPrpDrateUsual.getCount(conditions);
        return count;
    }
}
