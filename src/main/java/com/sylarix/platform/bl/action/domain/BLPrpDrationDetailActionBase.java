/*
 * Provides insert, delete, update, key lookup, paged search and count for PrpDrationDetail rows by
 * delegating to a new DBPrpDrationDetail on the caller's DBManager. Rows are keyed by riskCode,
 * rationType and the int serialNo, or selected by a caller's SQL condition string.
 * BLPrpDrationAction writes and loads these rows as the detail children of a ration header.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrationDetailDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrationDetail;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/** 
 * <p>Title: 费率浮动险种使用费率信息</p>
 * <p>Description: 费率险种使用费率信息</p>
 */
public class BLPrpDrationDetailActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDrationDetailActionBase.class);
    public BLPrpDrationDetailActionBase() {
    }
    public void insert(DBManager dbManager, PrpDrationDetailDto prpDrationDetailDto) throws Exception{
        DBPrpDrationDetail dbPrpDrationDetail = new DBPrpDrationDetail(dbManager);
        dbPrpDrationDetail.insert(prpDrationDetailDto);
    }
    /**
     * Deletes the single row for riskCode, rationType and serialNo.
     */
    public void delete(DBManager dbManager, String riskCode, String rationType, int serialNo) throws Exception{
		DBPrpDrationDetail dbPrpDrationDetail = new DBPrpDrationDetail(dbManager);
		dbPrpDrationDetail.delete(riskCode,rationType,serialNo);
	}
	/**
	 * Passes the condition through untouched; a blank string is not mapped to "1=1".
	 */
	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {
		DBPrpDrationDetail dbPrpDrationDetail = new DBPrpDrationDetail(dbManager);
        dbPrpDrationDetail.deleteByConditions(conditions);
	}
	public void update(DBManager dbManager, PrpDrationDetailDto prpDrationDetailDto) throws Exception {
		DBPrpDrationDetail dbPrpDrationDetail = new DBPrpDrationDetail(dbManager);
		dbPrpDrationDetail.update(prpDrationDetailDto);
	}
	/**
	 * Returns the accessor's result for the three-part key unchanged.
	 */
	public PrpDrationDetailDto findByPrimaryKey(DBManager dbManager, String riskCode, String rationType, int serialNo) throws Exception {
		DBPrpDrationDetail dbPrpDrationDetail = new DBPrpDrationDetail(dbManager);
		PrpDrationDetailDto prpDrationDetailDto = null;
		prpDrationDetailDto = dbPrpDrationDetail.findByPrimaryKey(riskCode,rationType,serialNo);
		return prpDrationDetailDto;
	}
	/**
	 * Pages the results. A blank condition turns into "1=1", and the count uses that same
	 * condition without any SqlUtils rewrite. A null condition fails at trim().
	 */
	public PageRecord findByConditions(DBManager dbManager,String conditions,int pageNo,int rowsPerPage) throws Exception {
         DBPrpDrationDetail dbPrpDrationDetail = new DBPrpDrationDetail(dbManager);
         Collection collection = new ArrayList();
         if (conditions.trim().length() == 0) {
             conditions = "1=1";
         }
         int count = dbPrpDrationDetail.getCount(conditions);
         collection = dbPrpDrationDetail.findByConditions(conditions,pageNo,rowsPerPage);
         // Receives the full match count plus the requested page number, the page size and this
         // page's rows; the literal 1 is passed unchanged.
         PageRecord pageRecord = new PageRecord(count,pageNo,1,rowsPerPage,collection);
         return pageRecord;
    }
    /**
     * Unpaged variant; a blank condition returns all rows.
     */
    public Collection findByConditions(DBManager dbManager,String conditions) throws Exception {
        DBPrpDrationDetail dbPrpDrationDetail = new DBPrpDrationDetail(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection=dbPrpDrationDetail.findByConditions(conditions);
        return collection;
    }
    /**
     * The count is taken directly on the condition, with blank text treated as "1=1".
     */
    public int getCount(DBManager dbManager,String conditions) throws Exception {
        DBPrpDrationDetail dbPrpDrationDetail = new DBPrpDrationDetail(dbManager);
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        int count;
        count=dbPrpDrationDetail.getCount(conditions);
        return count;
    }
}
