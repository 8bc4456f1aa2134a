/*
 * Business-layer pass-through for the reinsurer relation table, keyed by the pair of reins code
 * and upper reins code: each method builds a new DBPrpDreinsRelate on the caller's DBManager and
 * forwards to it. No state is kept between calls, and searches and counts turn blank conditions
 * into 1=1 before querying.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDreinsRelateDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDreinsRelate;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDreinsRelateActionBase {

	private static Logger logger = Logger.getLogger(BLPrpDreinsRelateActionBase.class);

	public void insert( DBManager dbManager,PrpDreinsRelateDto prpDreinsRelateDto ) throws Exception {
		DBPrpDreinsRelate dbPrpDreinsRelate = new DBPrpDreinsRelate( dbManager );
		dbPrpDreinsRelate.insert( prpDreinsRelateDto );
	}

	/**
	 * Both codes form the key, and the pair is handed to DBPrpDreinsRelate.delete in the order
	 * reinsCode, upperReinsCode.
	 */
	public void delete( DBManager dbManager,String reinsCode,String upperReinsCode ) throws Exception {
		DBPrpDreinsRelate dbPrpDreinsRelate = new DBPrpDreinsRelate( dbManager );
		dbPrpDreinsRelate.delete( reinsCode,upperReinsCode );
	}

	public void deleteByConditions( DBManager dbManager,String conditions ) throws Exception {
		DBPrpDreinsRelate dbPrpDreinsRelate = new DBPrpDreinsRelate( dbManager );
		dbPrpDreinsRelate.deleteByConditions( conditions );
	}

	public void update( DBManager dbManager,PrpDreinsRelateDto prpDreinsRelateDto ) throws Exception {
		 DBPrpDreinsRelate dbPrpDreinsRelate = new DBPrpDreinsRelate( dbManager );
		 dbPrpDreinsRelate.update( prpDreinsRelateDto );
	}

	/**
	 * Lookup by the same two-part key as delete, with the arguments in the same order.
	 */
	public PrpDreinsRelateDto findByPrimaryKey( DBManager dbManager,String reinsCode,String upperReinsCode) throws Exception {
		 DBPrpDreinsRelate dbPrpDreinsRelate = new DBPrpDreinsRelate( dbManager );
		 PrpDreinsRelateDto prpDreinsRelateDto = null;
		 prpDreinsRelateDto = dbPrpDreinsRelate.findByPrimaryKey( reinsCode,upperReinsCode );
		 return prpDreinsRelateDto;
	}

	 public PageRecord findByConditions( DBManager dbManager,String conditions,int pageNo,int rowsPerPage ) throws Exception {
		  DBPrpDreinsRelate dbPrpDreinsRelate = new DBPrpDreinsRelate( dbManager );
		  Collection collection = new ArrayList();
		  PageRecord pageRecord;
		  // An empty or whitespace-only filter becomes 1=1 and so matches all rows; a null filter
		  // throws NullPointerException at trim.
		  if(conditions.trim().length()==0 ) conditions = "1=1";
		  // The count query gets the filter through SqlUtils.getWherePartForGetCount while the
		  // page query gets it unchanged; the PageRecord built below pairs that total with pageNo,
		  // rowsPerPage and the fetched page.
		  int count = dbPrpDreinsRelate.getCount( SqlUtils.getWherePartForGetCount(conditions) );
		  collection = dbPrpDreinsRelate.findByConditions( conditions,pageNo,rowsPerPage);
		  pageRecord = new PageRecord(count,pageNo,1,rowsPerPage,collection );
		  return pageRecord;
	 }

	 public Collection findByConditions(DBManager dbManager,String conditions) throws Exception {
		  DBPrpDreinsRelate dbPrpDreinsRelate = new DBPrpDreinsRelate( dbManager );
		  Collection  collection = new ArrayList();
		  // Same blank-filter rule as the paged search, but this returns every matching row and no
		  // count.
		  if(conditions.trim().length()==0 ) conditions = "1=1";
		  collection = dbPrpDreinsRelate.findByConditions( conditions);
		  return collection;
	 }

	public int getCount(DBManager dbManager,String conditions) throws Exception {
		DBPrpDreinsRelate dbPrpDreinsRelate = new DBPrpDreinsRelate( dbManager );
		if(conditions.trim().length()==0 ) conditions = "1=1";
		// Counts with the raw filter, unlike the paged search, which reshapes it first.
		int count = dbPrpDreinsRelate.getCount( conditions );
		return count;
	}
}
