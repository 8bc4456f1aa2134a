/*
 * Routes insert, update, delete and query calls for rate rows to a DBPrpDrate built on each call
 * from the caller's DBManager. A row's key combines a long serialNo with riskCode and rateCode. No
 * state is kept between calls, so the transaction is the caller's. Blank query conditions turn
 * into "1=1".
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrateDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrate;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDrateActionBase
// 描述		:费率表处理基类
// ======================================================

public class BLPrpDrateActionBase {

	public void insert(DBManager dbManager, PrpDrateDto prpDrateDto)
			throws Exception {
		DBPrpDrate dbPrpDrate = new DBPrpDrate(dbManager);
		dbPrpDrate.insert(prpDrateDto);
	}

	/**
	 * All three key parts, the long serialNo and two strings, select the row to delete.
	 */
	public void delete(DBManager dbManager, long serialNo, String riskCode,
			String rateCode) throws Exception {
		DBPrpDrate dbPrpDrate = new DBPrpDrate(dbManager);
		dbPrpDrate.delete(serialNo, riskCode, rateCode);
	}

	/**
	 * The conditions go through unchanged; no "1=1" default applies here.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDrate dbPrpDrate = new DBPrpDrate(dbManager);
		dbPrpDrate.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDrateDto prpDrateDto)
			throws Exception {
		DBPrpDrate dbPrpDrate = new DBPrpDrate(dbManager);
		dbPrpDrate.update(prpDrateDto);
	}

	/**
	 * Fetches one row by serialNo, riskCode and rateCode.
	 */
	public PrpDrateDto findByPrimaryKey(DBManager dbManager, long serialNo,
			String riskCode, String rateCode) throws Exception {
		DBPrpDrate dbPrpDrate = new DBPrpDrate(dbManager);
		return dbPrpDrate.findByPrimaryKey(serialNo, riskCode, rateCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDrate dbPrpDrate = new DBPrpDrate(dbManager);
		// For example, "" becomes "1=1", so the count and the page both span the whole table. A
		// null value throws from trim().
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count uses the SqlUtils where part and runs before the page query, which uses the
		// full conditions.
		int count = dbPrpDrate.getCount(SqlUtils.getWherePartForGetCount(
				conditions));
		Collection collection = dbPrpDrate.findByConditions(conditions, pageNo,
				rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDrate dbPrpDrate = new DBPrpDrate(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDrate.findByConditions(conditions);
	}

	/**
	 * This count passes the conditions as they are, not through SqlUtils.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDrate dbPrpDrate = new DBPrpDrate(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDrate.getCount(conditions);
	}

}
