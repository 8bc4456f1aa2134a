/*
 * Forwards clause-kind records to DBPrpDclauseKind, creating a new DBPrpDclauseKind on the
 * caller's DBManager in every method and returning whatever it returns. Rows are keyed by four
 * strings, riskCode, clauseType, kindCode and relateKindCode, which delete and findByPrimaryKey
 * pass on in that fixed order. No state is held between calls, and the connection held by the
 * DBManager stays the caller's to manage. The search and count methods replace a blank condition
 * with "1=1" so the database layer always receives a non-empty predicate.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDclauseKindDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDclauseKind;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDclauseKindActionBase
// 描述		:条款险别对应表处理基类
// ======================================================

public class BLPrpDclauseKindActionBase {

	public void insert(DBManager dbManager, PrpDclauseKindDto prpDclauseKindDto)
			throws Exception {
		DBPrpDclauseKind dbPrpDclauseKind = new DBPrpDclauseKind(dbManager);
		dbPrpDclauseKind.insert(prpDclauseKindDto);
	}

	/**
	 * All four key parts are passed positionally, so swapping two String arguments at a call site
	 * compiles but addresses a different row.
	 */
	public void delete(DBManager dbManager, String riskCode, String clauseType, String kindCode, String relateKindCode)
			throws Exception {
		DBPrpDclauseKind dbPrpDclauseKind = new DBPrpDclauseKind(dbManager);
		dbPrpDclauseKind.delete(riskCode, clauseType, kindCode, relateKindCode);
	}

	/**
	 * No blank check happens here, unlike the finders; conditions reaches DBPrpDclauseKind exactly
	 * as supplied.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDclauseKind dbPrpDclauseKind = new DBPrpDclauseKind(dbManager);
		dbPrpDclauseKind.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDclauseKindDto prpDclauseKindDto)
			throws Exception {
		DBPrpDclauseKind dbPrpDclauseKind = new DBPrpDclauseKind(dbManager);
		dbPrpDclauseKind.update(prpDclauseKindDto);
	}

	public PrpDclauseKindDto findByPrimaryKey(DBManager dbManager, String riskCode, String clauseType, String kindCode, String relateKindCode)
			throws Exception {
		DBPrpDclauseKind dbPrpDclauseKind = new DBPrpDclauseKind(dbManager);
		return dbPrpDclauseKind.findByPrimaryKey(riskCode, clauseType, kindCode, relateKindCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDclauseKind dbPrpDclauseKind = new DBPrpDclauseKind(dbManager);
		// Empty or whitespace-only input becomes "1=1"; a null input fails in trim with
		// NullPointerException.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count runs first, on the conditions reshaped by SqlUtils.getWherePartForGetCount;
		// the page query that follows uses the untouched string.
		int count = dbPrpDclauseKind.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDclauseKind.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDclauseKind dbPrpDclauseKind = new DBPrpDclauseKind(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDclauseKind.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDclauseKind dbPrpDclauseKind = new DBPrpDclauseKind(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDclauseKind.getCount(conditions);
	}

}
