/*
 * Provides the basic insert, delete, update, lookup and count operations for the car model
 * intermediate table. Its rows are keyed by model code, family ID, kind code and two integer
 * parts, the rate type value and the car type group number. Each method creates its own
 * DBPrpDcarModelMid on the passed DBManager and delegates to it, holding no state. Searches
 * replace a blank condition with 1=1, and the paged search pairs the full match count with one
 * page of rows.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcarModelMidDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcarModelMid;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDcarModelMidActionBase
// 描述		:车型中间表处理基类
// ======================================================

public class BLPrpDcarModelMidActionBase {
	private static Logger logger = Logger
			.getLogger(BLPrpDcarModelMidActionBase.class);

	public void insert(DBManager dbManager,
			PrpDcarModelMidDto prpDcarModelMidDto) throws Exception {
		DBPrpDcarModelMid dbPrpDcarModelMid = new DBPrpDcarModelMid(dbManager);
		dbPrpDcarModelMid.insert(prpDcarModelMidDto);
	}

	/**
	 * The five arguments form the row key; the extension class uses the same five-part delete
	 * directly on the data object when it replaces or moves rows.
	 */
	public void delete(DBManager dbManager, String modelCode, String familyID,
			String kindCode, int rateTypeValue, int carTypeGroupNo)
			throws Exception {
		DBPrpDcarModelMid dbPrpDcarModelMid = new DBPrpDcarModelMid(dbManager);
		dbPrpDcarModelMid.delete(modelCode, familyID, kindCode, rateTypeValue,
				carTypeGroupNo);
	}

	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcarModelMid dbPrpDcarModelMid = new DBPrpDcarModelMid(dbManager);
		dbPrpDcarModelMid.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager,
			PrpDcarModelMidDto prpDcarModelMidDto) throws Exception {
		DBPrpDcarModelMid dbPrpDcarModelMid = new DBPrpDcarModelMid(dbManager);
		dbPrpDcarModelMid.update(prpDcarModelMidDto);
	}

	public PrpDcarModelMidDto findByPrimaryKey(DBManager dbManager,
			String modelCode, String familyID, String kindCode,
			int rateTypeValue, int carTypeGroupNo) throws Exception {
		DBPrpDcarModelMid dbPrpDcarModelMid = new DBPrpDcarModelMid(dbManager);
		PrpDcarModelMidDto prpDcarModelMidDto = null;
		prpDcarModelMidDto = dbPrpDcarModelMid.findByPrimaryKey(modelCode,
				familyID, kindCode, rateTypeValue, carTypeGroupNo);
		return prpDcarModelMidDto;
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDcarModelMid dbPrpDcarModelMid = new DBPrpDcarModelMid(dbManager);
		Collection collection = new ArrayList();
		// Blank conditions become 1=1, which matches all rows; a null condition throws
		// NullPointerException at trim.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count runs over every row matching the where part derived by SqlUtils, so the
		// PageRecord can report totals beyond the current page.
		int count = dbPrpDcarModelMid.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		collection = dbPrpDcarModelMid.findByConditions(conditions, pageNo,
				rowsPerPage);
		PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
				collection);
		return pageRecord;
	}

	/**
	 * Returns all matching rows without paging.
	 */
	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcarModelMid dbPrpDcarModelMid = new DBPrpDcarModelMid(dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		collection = dbPrpDcarModelMid.findByConditions(conditions);
		return collection;
	}

	/**
	 * Passes the condition to getCount as given, unlike the paged search, which first runs it
	 * through SqlUtils.getWherePartForGetCount.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcarModelMid dbPrpDcarModelMid = new DBPrpDcarModelMid(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbPrpDcarModelMid.getCount(conditions);
		return count;
	}

}
