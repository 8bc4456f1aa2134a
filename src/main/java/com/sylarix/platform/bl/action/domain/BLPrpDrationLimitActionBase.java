/*
 * Passes each request for the limit rows straight to a DBPrpDrationLimit built over the caller's
 * DBManager, so the class holds no state and the connection and any transaction belong to the
 * caller. Rows are keyed by five codes: risk, limit, ration type, kind and item. The query and
 * count methods share one rule: a blank condition string becomes "1=1", a filter true for every
 * row, while a null string throws at trim().
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrationLimitDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrationLimit;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDrationLimitActionBase
// 描述		:定额限额定义表处理基类
// ======================================================

public class BLPrpDrationLimitActionBase {

	public void insert(DBManager dbManager,
			PrpDrationLimitDto prpDrationLimitDto) throws Exception {
		DBPrpDrationLimit dbPrpDrationLimit = new DBPrpDrationLimit(dbManager);
		dbPrpDrationLimit.insert(prpDrationLimitDto);
	}

	/**
	 * Removes the one row matching all five key codes, passed in the same order findByPrimaryKey
	 * takes them.
	 */
	public void delete(DBManager dbManager, String riskCode, String limitCode,
			String rationType, String kindCode, String itemCode)
			throws Exception {
		DBPrpDrationLimit dbPrpDrationLimit = new DBPrpDrationLimit(dbManager);
		dbPrpDrationLimit.delete(riskCode, limitCode, rationType, kindCode,
				itemCode);
	}

	/**
	 * Hands the condition text over unchanged, so a blank string is not rewritten to "1=1" here as
	 * it is in the query methods.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDrationLimit dbPrpDrationLimit = new DBPrpDrationLimit(dbManager);
		dbPrpDrationLimit.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager,
			PrpDrationLimitDto prpDrationLimitDto) throws Exception {
		DBPrpDrationLimit dbPrpDrationLimit = new DBPrpDrationLimit(dbManager);
		dbPrpDrationLimit.update(prpDrationLimitDto);
	}

	public PrpDrationLimitDto findByPrimaryKey(DBManager dbManager,
			String riskCode, String limitCode, String rationType,
			String kindCode, String itemCode) throws Exception {
		DBPrpDrationLimit dbPrpDrationLimit = new DBPrpDrationLimit(dbManager);
		return dbPrpDrationLimit.findByPrimaryKey(riskCode, limitCode,
				rationType, kindCode, itemCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDrationLimit dbPrpDrationLimit = new DBPrpDrationLimit(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// Two reads make the page: the total is counted on the where part
		// SqlUtils.getWherePartForGetCount derives from the conditions, then only the requested
		// page of rows is fetched with the full condition text, and both go into the PageRecord.
		int count = dbPrpDrationLimit.getCount(SqlUtils.getWherePartForGetCount(
				conditions));
		Collection collection = dbPrpDrationLimit.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDrationLimit dbPrpDrationLimit = new DBPrpDrationLimit(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDrationLimit.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDrationLimit dbPrpDrationLimit = new DBPrpDrationLimit(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDrationLimit.getCount(conditions);
	}

}
