/*
 * Delegates depreciation-rate record work to DBPrpDdeprecateRate. Every method builds a fresh
 * DBPrpDdeprecateRate over the supplied DBManager, forwards one call and returns whatever comes
 * back, propagating any exception. Records are keyed by riskCode, clauseType and carKindCode,
 * passed in that order to delete and findByPrimaryKey. No state survives between calls, and the
 * DBManager's connection remains the caller's to manage. Both finders and getCount replace a blank
 * conditions string with "1=1".
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDdeprecateRateDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDdeprecateRate;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDdeprecateRateActionBase
// 描述		:折旧率表处理基类
// ======================================================

public class BLPrpDdeprecateRateActionBase {

	public void insert(DBManager dbManager, PrpDdeprecateRateDto prpDdeprecateRateDto)
			throws Exception {
		DBPrpDdeprecateRate dbPrpDdeprecateRate = new DBPrpDdeprecateRate(dbManager);
		dbPrpDdeprecateRate.insert(prpDdeprecateRateDto);
	}

	/**
	 * The three key parts are positional Strings; call sites must keep riskCode, clauseType,
	 * carKindCode in this order or a different row is removed.
	 */
	public void delete(DBManager dbManager, String riskCode, String clauseType, String carKindCode)
			throws Exception {
		DBPrpDdeprecateRate dbPrpDdeprecateRate = new DBPrpDdeprecateRate(dbManager);
		dbPrpDdeprecateRate.delete(riskCode, clauseType, carKindCode);
	}

	/**
	 * This forwards the conditions string unchanged; the blank-to-"1=1" substitution used by the
	 * finders is not applied.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDdeprecateRate dbPrpDdeprecateRate = new DBPrpDdeprecateRate(dbManager);
		dbPrpDdeprecateRate.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDdeprecateRateDto prpDdeprecateRateDto)
			throws Exception {
		DBPrpDdeprecateRate dbPrpDdeprecateRate = new DBPrpDdeprecateRate(dbManager);
		dbPrpDdeprecateRate.update(prpDdeprecateRateDto);
	}

	public PrpDdeprecateRateDto findByPrimaryKey(DBManager dbManager, String riskCode, String clauseType, String carKindCode)
			throws Exception {
		DBPrpDdeprecateRate dbPrpDdeprecateRate = new DBPrpDdeprecateRate(dbManager);
		return dbPrpDdeprecateRate.findByPrimaryKey(riskCode, clauseType, carKindCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDdeprecateRate dbPrpDdeprecateRate = new DBPrpDdeprecateRate(dbManager);
		// For example "" becomes "1=1" while "riskCode='X'" is left alone; a null conditions
		// throws NullPointerException.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// Two separate calls produce the result: the total over the
		// SqlUtils.getWherePartForGetCount form of the conditions, then the page over the raw
		// string.
		int count = dbPrpDdeprecateRate.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDdeprecateRate.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDdeprecateRate dbPrpDdeprecateRate = new DBPrpDdeprecateRate(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDdeprecateRate.findByConditions(conditions);
	}

	/**
	 * Unlike the paged finder, this counts over the conditions as given, without passing them
	 * through SqlUtils.getWherePartForGetCount.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDdeprecateRate dbPrpDdeprecateRate = new DBPrpDdeprecateRate(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDdeprecateRate.getCount(conditions);
	}

}
