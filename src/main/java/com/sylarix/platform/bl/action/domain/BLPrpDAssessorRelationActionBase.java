/*
 * Data-access front for assessor-relation records, each identified by business type code, area
 * code and code together. Each method wraps the caller's DBManager in a new
 * DBPrpDAssessorRelation, forwards one call and returns its result, so the class holds no state
 * and the caller controls connection and transaction scope. The query methods turn a blank filter
 * into 1=1, but deleteByConditions does not.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDAssessorRelationDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDAssessorRelation;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDAssessorRelationActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDAssessorRelationActionBase.class);

	public void insert(DBManager dbManager,PrpDAssessorRelationDto prpDAssessorRelationDto) throws Exception{
		DBPrpDAssessorRelation dbPrpDAssessorRelation = new DBPrpDAssessorRelation(dbManager);
		dbPrpDAssessorRelation.insert(prpDAssessorRelationDto);
	}

	/**
	 * The three key parts are forwarded in the order businessTypeCode, areaCode, code, which
	 * matches findByPrimaryKey, so callers have to keep that order.
	 */
	public void delete(DBManager dbManager,String businessTypeCode, String areaCode, String code) throws Exception{
		DBPrpDAssessorRelation dbPrpDAssessorRelation = new DBPrpDAssessorRelation(dbManager);
		dbPrpDAssessorRelation.delete(businessTypeCode, areaCode, code);
	}

	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception{
		DBPrpDAssessorRelation dbPrpDAssessorRelation = new DBPrpDAssessorRelation(dbManager);
		dbPrpDAssessorRelation.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager,PrpDAssessorRelationDto prpDAssessorRelationDto) throws Exception{
		DBPrpDAssessorRelation dbPrpDAssessorRelation = new DBPrpDAssessorRelation(dbManager);
		dbPrpDAssessorRelation.update(prpDAssessorRelationDto);
	}

	public PrpDAssessorRelationDto findByPrimaryKey(DBManager dbManager,String businessTypeCode, String areaCode, String code) throws Exception{
		DBPrpDAssessorRelation dbPrpDAssessorRelation = new DBPrpDAssessorRelation(dbManager);
		PrpDAssessorRelationDto prpDAssessorRelationDto = null;
		prpDAssessorRelationDto = dbPrpDAssessorRelation.findByPrimaryKey(businessTypeCode, areaCode, code);
		return prpDAssessorRelationDto;
	}
	
	public PageRecord findByConditions(DBManager dbManager,String conditions,int pageNo,int rowsPerPage) throws Exception{
		DBPrpDAssessorRelation dbPrpDAssessorRelation = new DBPrpDAssessorRelation(dbManager);
		Collection collection = new ArrayList();
		// For example, "" or "  " becomes 1=1, so the filter matches every row; a null condition
		// throws a NullPointerException at trim().
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The row count is taken over the condition after SqlUtils.getWherePartForGetCount, while
		// the page below uses the full condition, and both results go into the PageRecord.
		int count = dbPrpDAssessorRelation.getCount(SqlUtils.getWherePartForGetCount(conditions));		
		collection = dbPrpDAssessorRelation.findByConditions(conditions,pageNo,rowsPerPage);
		PageRecord pageRecord = new PageRecord(count,pageNo,1,rowsPerPage,collection);		
		return pageRecord;		 		
	}
	
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception{
		DBPrpDAssessorRelation dbPrpDAssessorRelation = new DBPrpDAssessorRelation(dbManager);
		Collection collection = new ArrayList();
		// The same blank-to-1=1 rule applies as in the paged finder, but all matching rows come
		// back in one Collection.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		collection = dbPrpDAssessorRelation.findByConditions(conditions);
		return collection;
	}

	public int getCount(DBManager dbManager,String conditions) throws Exception{
		DBPrpDAssessorRelation dbPrpDAssessorRelation = new DBPrpDAssessorRelation(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}		
		int count = dbPrpDAssessorRelation.getCount(conditions);
		return count;
	}
	
}
