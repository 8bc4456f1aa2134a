/*
 * Data-access front for assessor-valuation records keyed by code and year. Every method builds a
 * fresh DBPrpDAssessorValuation on the caller's DBManager, makes one call and returns the result,
 * holding no state between calls. The find and count methods replace a blank condition with 1=1 so
 * an empty filter covers the whole table, while deleteByConditions forwards its condition
 * unchanged.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDAssessorValuationDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDAssessorValuation;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDAssessorValuationActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDAssessorValuationActionBase.class);

	public void insert(DBManager dbManager,PrpDAssessorValuationDto prpDAssessorValuationDto) throws Exception{
		DBPrpDAssessorValuation dbPrpDAssessorValuation = new DBPrpDAssessorValuation(dbManager);
		dbPrpDAssessorValuation.insert(prpDAssessorValuationDto);
	}

	/**
	 * The key is the pair of code and year, passed in that order just as findByPrimaryKey passes
	 * it.
	 */
	public void delete(DBManager dbManager,String code, String year) throws Exception{
		DBPrpDAssessorValuation dbPrpDAssessorValuation = new DBPrpDAssessorValuation(dbManager);
		dbPrpDAssessorValuation.delete(code, year);
	}

	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception{
		DBPrpDAssessorValuation dbPrpDAssessorValuation = new DBPrpDAssessorValuation(dbManager);
		dbPrpDAssessorValuation.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager,PrpDAssessorValuationDto prpDAssessorValuationDto) throws Exception{
		DBPrpDAssessorValuation dbPrpDAssessorValuation = new DBPrpDAssessorValuation(dbManager);
		dbPrpDAssessorValuation.update(prpDAssessorValuationDto);
	}

	public PrpDAssessorValuationDto findByPrimaryKey(DBManager dbManager,String code, String year) throws Exception{
		DBPrpDAssessorValuation dbPrpDAssessorValuation = new DBPrpDAssessorValuation(dbManager);
		PrpDAssessorValuationDto prpDAssessorValuationDto = null;
		prpDAssessorValuationDto = dbPrpDAssessorValuation.findByPrimaryKey(code, year);
		return prpDAssessorValuationDto;
	}
	
	public PageRecord findByConditions(DBManager dbManager,String conditions,int pageNo,int rowsPerPage) throws Exception{
		DBPrpDAssessorValuation dbPrpDAssessorValuation = new DBPrpDAssessorValuation(dbManager);
		Collection collection = new ArrayList();
		// Input like "" or "   " trims to length 0 and turns into 1=1; a null condition fails at
		// trim() with a NullPointerException.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count here takes the widened condition as it is, without going through SqlUtils, and
		// the page query below uses that same string.
		int count = dbPrpDAssessorValuation.getCount(conditions);		
		collection = dbPrpDAssessorValuation.findByConditions(conditions,pageNo,rowsPerPage);
		// The PageRecord carries the total count, the requested page number and the page size
		// alongside the fetched rows.
		PageRecord pageRecord = new PageRecord(count,pageNo,1,rowsPerPage,collection);		
		return pageRecord;		 		
	}
	
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception{
		DBPrpDAssessorValuation dbPrpDAssessorValuation = new DBPrpDAssessorValuation(dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		collection = dbPrpDAssessorValuation.findByConditions(conditions);
		return collection;
	}

	public int getCount(DBManager dbManager,String conditions) throws Exception{
		DBPrpDAssessorValuation dbPrpDAssessorValuation = new DBPrpDAssessorValuation(dbManager);
		// So getCount("") returns the number of rows in the whole table.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}		
		int count = dbPrpDAssessorValuation.getCount(conditions);
		return count;
	}
	
}
