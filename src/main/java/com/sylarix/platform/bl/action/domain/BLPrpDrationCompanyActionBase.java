/*
 * Provides insert, delete, update, key lookup, paged search and count for PrpDrationCompany rows.
 * Each call builds a new DBPrpDrationCompany on the caller's DBManager and delegates to it. Rows
 * are keyed by riskCode, rationType and comCode, or selected by a SQL condition string from the
 * caller. BLPrpDrationAction uses the same accessor to write and read these rows as children of a
 * ration header.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrationCompanyDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrationCompany;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/** 
 * <p>Title: 费率浮动险种使用地区信息</p>
 * <p>Description: 费率浮动险种使用地区信息</p>
 */
public class BLPrpDrationCompanyActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDrationCompanyActionBase.class);
    public BLPrpDrationCompanyActionBase() {
    }
    public void insert(DBManager dbManager, PrpDrationCompanyDto prpDrationCompanyDto) throws Exception{
        DBPrpDrationCompany dbPrpDrationCompany = new DBPrpDrationCompany(dbManager);
        dbPrpDrationCompany.insert(prpDrationCompanyDto);
    }
    /**
     * Removes the one row matching all three key parts.
     */
    public void delete(DBManager dbManager, String riskCode, String rationType, String comCode) throws Exception{
		DBPrpDrationCompany dbPrpDrationCompany = new DBPrpDrationCompany(dbManager);
		dbPrpDrationCompany.delete(riskCode,rationType,comCode);
	}
	/**
	 * The condition reaches the accessor unchanged; a blank string is not replaced with "1=1"
	 * here.
	 */
	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {
		DBPrpDrationCompany dbPrpDrationCompany = new DBPrpDrationCompany(dbManager);
        dbPrpDrationCompany.deleteByConditions(conditions);
	}
	public void update(DBManager dbManager, PrpDrationCompanyDto prpDrationCompanyDto) throws Exception {
		DBPrpDrationCompany dbPrpDrationCompany = new DBPrpDrationCompany(dbManager);
		dbPrpDrationCompany.update(prpDrationCompanyDto);
	}
	/**
	 * Returns the accessor's lookup result for riskCode, rationType and comCode without change.
	 */
	public PrpDrationCompanyDto findByPrimaryKey(DBManager dbManager, String riskCode, String rationType, String comCode) throws Exception {
		DBPrpDrationCompany dbPrpDrationCompany = new DBPrpDrationCompany(dbManager);
		PrpDrationCompanyDto prpDrationCompanyDto = null;
		prpDrationCompanyDto = dbPrpDrationCompany.findByPrimaryKey(riskCode,rationType,comCode);
		return prpDrationCompanyDto;
	}
	/**
	 * Builds one page. A blank condition becomes "1=1" so all rows qualify. Unlike the rate
	 * finders above, the count uses the condition exactly as given, with no SqlUtils rewrite. A
	 * null condition throws NullPointerException at trim().
	 */
	public PageRecord findByConditions(DBManager dbManager,String conditions,int pageNo,int rowsPerPage) throws Exception {
         DBPrpDrationCompany dbPrpDrationCompany = new DBPrpDrationCompany(dbManager);
         Collection collection = new ArrayList();
         if (conditions.trim().length() == 0) {
             conditions = "1=1";
         }
         int count = dbPrpDrationCompany.getCount(conditions);
         collection = dbPrpDrationCompany.findByConditions(conditions,pageNo,rowsPerPage);
         // The total count, not the page size, is the first argument; the constant 1 is passed as
         // it stands.
         PageRecord pageRecord = new PageRecord(count,pageNo,1,rowsPerPage,collection);
         return pageRecord;
    }
    /**
     * Returns every matching row without paging; a blank condition selects all rows.
     */
    public Collection findByConditions(DBManager dbManager,String conditions) throws Exception {
        DBPrpDrationCompany dbPrpDrationCompany = new DBPrpDrationCompany(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection=dbPrpDrationCompany.findByConditions(conditions);
        return collection;
    }
    /**
     * A blank condition becomes "1=1", so the result is the total row count.
     */
    public int getCount(DBManager dbManager,String conditions) throws Exception {
        DBPrpDrationCompany dbPrpDrationCompany = new DBPrpDrationCompany(dbManager);
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        int count;
        count=dbPrpDrationCompany.getCount(conditions);
        return count;
    }
}
