/*
 * Offers insert, delete, update, key lookup, paged search and count for PrpDrateUsualCI records.
 * Each method creates a new DBPrpDrateUsualCI on the caller's DBManager and delegates to it, so
 * the class holds no per-call state. Records are addressed by the five-part key riskCode,
 * kindCode, ratePeriod, rateCode and currency, or by a caller-supplied SQL condition string.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrateUsualCIDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrateUsualCI;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/** 
 * <p>Title: 费率信息维护（基础费率表）</p>
 * <p>Description: 费率信息维护（基础费率表）</p>
 */
public class BLPrpDrateUsualCIActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDrateUsualCIActionBase.class);
    public BLPrpDrateUsualCIActionBase() {
    }
    public void insert(DBManager dbManager, PrpDrateUsualCIDto prpDrateUsualCIDto) throws Exception{
        DBPrpDrateUsualCI dbPrpDrateUsualCI = new DBPrpDrateUsualCI(dbManager);
        dbPrpDrateUsualCI.insert(prpDrateUsualCIDto);
    }
    /**
     * Deletes by the full five-part key; all five values are forwarded unchanged.
     */
    public void delete(DBManager dbManager, String riskCode, String kindCode, long ratePeriod, String rateCode, String currency) throws Exception{
		DBPrpDrateUsualCI dbPrpDrateUsualCI = new DBPrpDrateUsualCI(dbManager);
		dbPrpDrateUsualCI.delete(riskCode,kindCode,ratePeriod,rateCode,currency);
	}
	/**
	 * Forwards the condition as given; there is no blank-to-"1=1" substitution in this method.
	 */
	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {
		DBPrpDrateUsualCI dbPrpDrateUsualCI = new DBPrpDrateUsualCI(dbManager);
        dbPrpDrateUsualCI.deleteByConditions(conditions);
	}
	public void update(DBManager dbManager, PrpDrateUsualCIDto prpDrateUsualCIDto) throws Exception {
		DBPrpDrateUsualCI dbPrpDrateUsualCI = new DBPrpDrateUsualCI(dbManager);
		dbPrpDrateUsualCI.update(prpDrateUsualCIDto);
	}
	/**
	 * Passes the key through and returns whatever DBPrpDrateUsualCI.findByPrimaryKey yields.
	 */
	public PrpDrateUsualCIDto findByPrimaryKey(DBManager dbManager, String riskCode, String kindCode, long ratePeriod, String rateCode, String currency) throws Exception {
		DBPrpDrateUsualCI dbPrpDrateUsualCI = new DBPrpDrateUsualCI(dbManager);
		PrpDrateUsualCIDto prpDrateUsualCIDto = null;
		prpDrateUsualCIDto = dbPrpDrateUsualCI.findByPrimaryKey(riskCode,kindCode,ratePeriod,rateCode,currency);
		return prpDrateUsualCIDto;
	}
	/**
	 * Produces one page. A blank condition is replaced by "1=1" to match all rows. The count runs
	 * on SqlUtils.getWherePartForGetCount(conditions), and the page query runs on the condition
	 * itself. For example, pageNo 2 with rowsPerPage 20 asks the accessor for that page, while
	 * count still covers every matching row. A null condition fails at trim().
	 */
	public PageRecord findByConditions(DBManager dbManager,String conditions,int pageNo,int rowsPerPage) throws Exception {
         DBPrpDrateUsualCI dbPrpDrateUsualCI = new DBPrpDrateUsualCI(dbManager);
         Collection collection = new ArrayList();
         if (conditions.trim().length() == 0) {
             conditions = "1=1";
         }
         int count = dbPrpDrateUsualCI.getCount(SqlUtils.getWherePartForGetCount(conditions));
         collection = dbPrpDrateUsualCI.findByConditions(conditions,pageNo,rowsPerPage);
         // The PageRecord receives the overall count, the requested page number and size, and the
         // fetched rows; the literal 1 is passed unchanged.
         PageRecord pageRecord = new PageRecord(count,pageNo,1,rowsPerPage,collection);
         return pageRecord;
    }
    /**
     * Unpaged search; the accessor's collection replaces the empty list created on the line below.
     */
    public Collection findByConditions(DBManager dbManager,String conditions) throws Exception {
        DBPrpDrateUsualCI dbPrpDrateUsualCI = new DBPrpDrateUsualCI(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection=dbPrpDrateUsualCI.findByConditions(conditions);
        return collection;
    }
    /**
     * Counts on the raw condition, whereas the paged finder counts on the SqlUtils rewrite.
     */
    public int getCount(DBManager dbManager,String conditions) throws Exception {
        DBPrpDrateUsualCI dbPrpDrateUsualCI = new DBPrpDrateUsualCI(dbManager);
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        int count;
        count=dbPrpDrateUsualCI.getCount(conditions);
        return count;
    }
}
