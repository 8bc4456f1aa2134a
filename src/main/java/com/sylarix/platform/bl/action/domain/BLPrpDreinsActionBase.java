/*
 * Business-layer pass-through for the reinsurer table: each method builds a new DBPrpDreins on the
 * caller's DBManager and forwards the call to it. No state is held between calls, so connection
 * and transaction handling stay with whoever owns the DBManager. The search and count methods
 * share one rule: blank conditions become 1=1.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDreinsDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDreins;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDreinsActionBase {

	private static Logger logger = Logger.getLogger(BLPrpDreinsActionBase.class);

	public void insert( DBManager dbManager,PrpDreinsDto PrpDreinsDto ) throws Exception {
		DBPrpDreins dbPrpDreins = new DBPrpDreins( dbManager );
		dbPrpDreins.insert( PrpDreinsDto );
	}

	public void delete( DBManager dbManager,String reinsCode ) throws Exception {
		DBPrpDreins dbPrpDreins = new DBPrpDreins( dbManager );
		dbPrpDreins.delete( reinsCode );
	}

	public void deleteByConditions( DBManager dbManager,String conditions ) throws Exception {
		DBPrpDreins dbPrpDreins = new DBPrpDreins( dbManager );
		dbPrpDreins.deleteByConditions( conditions );
	}

	public void update( DBManager dbManager,PrpDreinsDto PrpDreinsDto ) throws Exception {
		 DBPrpDreins dbPrpDreins = new DBPrpDreins( dbManager );
		 dbPrpDreins.update( PrpDreinsDto );
	}

	/**
	 * Returns whatever DBPrpDreins.findByPrimaryKey yields for the reins code; no further lookup
	 * is added here.
	 */
	public PrpDreinsDto findByPrimaryKey( DBManager dbManager,String reinsCode) throws Exception {
		 DBPrpDreins dbPrpDreins = new DBPrpDreins( dbManager );
		 PrpDreinsDto PrpDreinsDto = null;
		 PrpDreinsDto = dbPrpDreins.findByPrimaryKey( reinsCode );
		 return PrpDreinsDto;
	}

	 public PageRecord findByConditions( DBManager dbManager,String conditions,int pageNo,int rowsPerPage ) throws Exception {
		  DBPrpDreins dbPrpDreins = new DBPrpDreins( dbManager );
		  Collection collection = new ArrayList();
		  PageRecord pageRecord;
		  // Blank or whitespace-only conditions become 1=1, so the query matches every row; a null
		  // conditions string throws NullPointerException at trim.
		  if(conditions.trim().length()==0 ) conditions = "1=1";
		  // The total is counted from the conditions as reshaped by
		  // SqlUtils.getWherePartForGetCount, while the page rows below use the raw conditions, so
		  // both must describe the same rows.
		  int count = dbPrpDreins.getCount( SqlUtils.getWherePartForGetCount(conditions) );
		  collection = dbPrpDreins.findByConditions( conditions,pageNo,rowsPerPage);
		  pageRecord = new PageRecord(count,pageNo,1,rowsPerPage,collection );
		  return pageRecord;
	 }

	 public Collection findByConditions(DBManager dbManager,String conditions) throws Exception {
		  DBPrpDreins dbPrpDreins = new DBPrpDreins( dbManager );
		  Collection  collection = new ArrayList();
		  if(conditions.trim().length()==0 ) conditions = "1=1";
		  collection = dbPrpDreins.findByConditions( conditions);
		  return collection;
	 }

	public int getCount(DBManager dbManager,String conditions) throws Exception {
		DBPrpDreins dbPrpDreins = new DBPrpDreins( dbManager );
		// Unlike the paged search, the count here takes the conditions as given, with no SqlUtils
		// reshaping.
		if(conditions.trim().length()==0 ) conditions = "1=1";
		int count = dbPrpDreins.getCount( conditions );
		return count;
	}
}
