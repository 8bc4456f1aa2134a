/*
 * Data-access front for assessor records keyed by a single code. Each method builds a new
 * DBPrpDAssessor on the caller's DBManager, makes one call and returns its result, so no state
 * outlives a call. The paged lookup pairs a row count with one page of rows in a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDAssessorDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDAssessor;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDAssessorActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDAssessorActionBase.class);

	public void insert(DBManager dbManager,PrpDAssessorDto prpDAssessorDto) throws Exception{
		DBPrpDAssessor dbPrpDAssessor = new DBPrpDAssessor(dbManager);
		dbPrpDAssessor.insert(prpDAssessorDto);
	}

	public void delete(DBManager dbManager,String code) throws Exception{
		DBPrpDAssessor dbPrpDAssessor = new DBPrpDAssessor(dbManager);
		dbPrpDAssessor.delete(code);
	}

	/**
	 * The condition goes through untouched; only the find and count methods turn blank input into
	 * 1=1.
	 */
	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception{
		DBPrpDAssessor dbPrpDAssessor = new DBPrpDAssessor(dbManager);
		dbPrpDAssessor.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager,PrpDAssessorDto prpDAssessorDto) throws Exception{
		DBPrpDAssessor dbPrpDAssessor = new DBPrpDAssessor(dbManager);
		dbPrpDAssessor.update(prpDAssessorDto);
	}

	/**
	 * Returns whatever DBPrpDAssessor.findByPrimaryKey yields for the code; the null start value
	 * is always overwritten.
	 */
	public PrpDAssessorDto findByPrimaryKey(DBManager dbManager,String code) throws Exception{
		DBPrpDAssessor dbPrpDAssessor = new DBPrpDAssessor(dbManager);
		PrpDAssessorDto prpDAssessorDto = null;
		prpDAssessorDto = dbPrpDAssessor.findByPrimaryKey(code);
		return prpDAssessorDto;
	}
	
	public PageRecord findByConditions(DBManager dbManager,String conditions,int pageNo,int rowsPerPage) throws Exception{
		DBPrpDAssessor dbPrpDAssessor = new DBPrpDAssessor(dbManager);
		Collection collection = new ArrayList();
		// Blank or whitespace-only input becomes 1=1, so all rows are selected; a null condition
		// throws at trim().
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count is taken from the condition after SqlUtils.getWherePartForGetCount, while the
		// page query gets the full condition. The count, pageNo and rowsPerPage then go into the
		// PageRecord.
		int count = dbPrpDAssessor.getCount(SqlUtils.getWherePartForGetCount(conditions));		
		collection = dbPrpDAssessor.findByConditions(conditions,pageNo,rowsPerPage);
		PageRecord pageRecord = new PageRecord(count,pageNo,1,rowsPerPage,collection);		
		return pageRecord;		 		
	}
	
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception{
		DBPrpDAssessor dbPrpDAssessor = new DBPrpDAssessor(dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		collection = dbPrpDAssessor.findByConditions(conditions);
		return collection;
	}

	public int getCount(DBManager dbManager,String conditions) throws Exception{
		DBPrpDAssessor dbPrpDAssessor = new DBPrpDAssessor(dbManager);
		// So getCount(" ") counts every assessor row.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}		
		int count = dbPrpDAssessor.getCount(conditions);
		return count;
	}
	
}
