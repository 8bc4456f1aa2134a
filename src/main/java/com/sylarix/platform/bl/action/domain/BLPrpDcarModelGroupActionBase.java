/*
 * Provides the basic insert, delete, update, lookup and count operations for car model rate group
 * records, whose key has six parts: risk code, kind code, rate type value, car type group number,
 * model code and rate period. Each method creates a new DBPrpDcarModelGroup on the given DBManager
 * and delegates to it, keeping no state between calls. The query and count methods turn a blank
 * condition string into 1=1 before use. The paged query returns the total count alongside one page
 * of rows.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcarModelGroupDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcarModelGroup;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDcarModelGroupActionBase
// 描述		:车型费率表处理基类
// ======================================================

public class BLPrpDcarModelGroupActionBase {
	private static Logger logger = Logger
			.getLogger(BLPrpDcarModelGroupActionBase.class);

	public void insert(DBManager dbManager,
			PrpDcarModelGroupDto prpDcarModelGroupDto) throws Exception {
		DBPrpDcarModelGroup dbPrpDcarModelGroup = new DBPrpDcarModelGroup(
				dbManager);
		dbPrpDcarModelGroup.insert(prpDcarModelGroupDto);
	}

	/**
	 * All six key parts must be supplied to target one row. The rate period is a long and the
	 * other parts are strings, the same key that findByPrimaryKey takes.
	 */
	public void delete(DBManager dbManager, String riskCode, String kindCode,
			String rateTypeValue, String carTypeGroupNo, String modelCode,
			long ratePeriod) throws Exception {
		DBPrpDcarModelGroup dbPrpDcarModelGroup = new DBPrpDcarModelGroup(
				dbManager);
		dbPrpDcarModelGroup.delete(riskCode, kindCode, rateTypeValue,
				carTypeGroupNo, modelCode, ratePeriod);
	}

	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcarModelGroup dbPrpDcarModelGroup = new DBPrpDcarModelGroup(
				dbManager);
		dbPrpDcarModelGroup.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager,
			PrpDcarModelGroupDto prpDcarModelGroupDto) throws Exception {
		DBPrpDcarModelGroup dbPrpDcarModelGroup = new DBPrpDcarModelGroup(
				dbManager);
		dbPrpDcarModelGroup.update(prpDcarModelGroupDto);
	}

	public PrpDcarModelGroupDto findByPrimaryKey(DBManager dbManager,
			String riskCode, String kindCode, String rateTypeValue,
			String carTypeGroupNo, String modelCode, long ratePeriod)
			throws Exception {
		DBPrpDcarModelGroup dbPrpDcarModelGroup = new DBPrpDcarModelGroup(
				dbManager);
		PrpDcarModelGroupDto prpDcarModelGroupDto = null;
		prpDcarModelGroupDto = dbPrpDcarModelGroup.findByPrimaryKey(riskCode,
				kindCode, rateTypeValue, carTypeGroupNo, modelCode, ratePeriod);
		return prpDcarModelGroupDto;
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDcarModelGroup dbPrpDcarModelGroup = new DBPrpDcarModelGroup(
				dbManager);
		Collection collection = new ArrayList();
		// A blank or whitespace-only condition becomes 1=1, so the data layer gets a predicate
		// matching every row; a null condition fails with NullPointerException at trim.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The total is counted over all rows matching the where part that SqlUtils derives from
		// the condition, independently of pageNo and rowsPerPage.
		int count = dbPrpDcarModelGroup.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		collection = dbPrpDcarModelGroup.findByConditions(conditions, pageNo,
				rowsPerPage);
		PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
				collection);
		return pageRecord;
	}

	/**
	 * Returns all matching rows in one collection with no paging.
	 */
	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcarModelGroup dbPrpDcarModelGroup = new DBPrpDcarModelGroup(
				dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		collection = dbPrpDcarModelGroup.findByConditions(conditions);
		return collection;
	}

	/**
	 * Here the condition reaches getCount as given, not through SqlUtils.getWherePartForGetCount
	 * as in the paged query.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcarModelGroup dbPrpDcarModelGroup = new DBPrpDcarModelGroup(
				dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbPrpDcarModelGroup.getCount(conditions);
		return count;
	}

}
