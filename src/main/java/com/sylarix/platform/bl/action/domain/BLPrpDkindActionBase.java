/*
 * Routes insert, update, delete and query calls for coverage-kind code rows to a DBPrpDkind
 * created per call on the caller's DBManager. The key is riskCode plus kindCode. With no fields
 * kept, connection and transaction handling sit with the caller. The three query methods send
 * "1=1" when the conditions are blank.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDkindDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDkind;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDkindActionBase
// 描述		:险别代码表处理基类
// ======================================================

public class BLPrpDkindActionBase {

	public void insert(DBManager dbManager, PrpDkindDto prpDkindDto)
			throws Exception {
		DBPrpDkind dbPrpDkind = new DBPrpDkind(dbManager);
		dbPrpDkind.insert(prpDkindDto);
	}

	/**
	 * Deletes the row identified by the riskCode and kindCode pair.
	 */
	public void delete(DBManager dbManager, String riskCode, String kindCode)
			throws Exception {
		DBPrpDkind dbPrpDkind = new DBPrpDkind(dbManager);
		dbPrpDkind.delete(riskCode, kindCode);
	}

	/**
	 * Conditions go to DBPrpDkind verbatim, even if empty.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDkind dbPrpDkind = new DBPrpDkind(dbManager);
		dbPrpDkind.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDkindDto prpDkindDto)
			throws Exception {
		DBPrpDkind dbPrpDkind = new DBPrpDkind(dbManager);
		dbPrpDkind.update(prpDkindDto);
	}

	/**
	 * Fetches one row by riskCode and kindCode.
	 */
	public PrpDkindDto findByPrimaryKey(DBManager dbManager, String riskCode,
			String kindCode) throws Exception {
		DBPrpDkind dbPrpDkind = new DBPrpDkind(dbManager);
		return dbPrpDkind.findByPrimaryKey(riskCode, kindCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDkind dbPrpDkind = new DBPrpDkind(dbManager);
		// For example, "" or "  " becomes "1=1", so the search covers every row. Null input throws
		// NullPointerException.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count runs first, on the SqlUtils where part, and the page runs second, on the full
		// conditions. The PageRecord pairs that total with the returned rows.
		int count = dbPrpDkind.getCount(SqlUtils.getWherePartForGetCount(
				conditions));
		Collection collection = dbPrpDkind.findByConditions(conditions, pageNo,
				rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDkind dbPrpDkind = new DBPrpDkind(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDkind.findByConditions(conditions);
	}

	/**
	 * This count takes the conditions directly, without SqlUtils.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDkind dbPrpDkind = new DBPrpDkind(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDkind.getCount(conditions);
	}

}
