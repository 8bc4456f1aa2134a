/*
 * Forwards code-to-risk mapping records to DBPrpDcodeRisk: every method creates a DBPrpDcodeRisk
 * around the caller's DBManager, makes one call and returns the outcome as is. Records are keyed
 * by three strings, codeType, codeCode and riskCode, always passed in that order. The class keeps
 * no fields, so concurrent callers share only what they share through their own DBManager. Search
 * and count methods turn a blank condition into "1=1" before delegating.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcodeRiskDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcodeRisk;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDcodeRiskActionBase
// 描述		:代码险种对应表处理基类
// ======================================================

public class BLPrpDcodeRiskActionBase {

	public void insert(DBManager dbManager, PrpDcodeRiskDto prpDcodeRiskDto)
			throws Exception {
		DBPrpDcodeRisk dbPrpDcodeRisk = new DBPrpDcodeRisk(dbManager);
		dbPrpDcodeRisk.insert(prpDcodeRiskDto);
	}

	/**
	 * All three key parts are positional Strings; passing riskCode before codeCode would compile
	 * yet target a different row.
	 */
	public void delete(DBManager dbManager, String codeType, String codeCode, String riskCode)
			throws Exception {
		DBPrpDcodeRisk dbPrpDcodeRisk = new DBPrpDcodeRisk(dbManager);
		dbPrpDcodeRisk.delete(codeType, codeCode, riskCode);
	}

	/**
	 * Unlike the finders, the conditions string is not checked for blankness before it is
	 * forwarded.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcodeRisk dbPrpDcodeRisk = new DBPrpDcodeRisk(dbManager);
		dbPrpDcodeRisk.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDcodeRiskDto prpDcodeRiskDto)
			throws Exception {
		DBPrpDcodeRisk dbPrpDcodeRisk = new DBPrpDcodeRisk(dbManager);
		dbPrpDcodeRisk.update(prpDcodeRiskDto);
	}

	public PrpDcodeRiskDto findByPrimaryKey(DBManager dbManager, String codeType, String codeCode, String riskCode)
			throws Exception {
		DBPrpDcodeRisk dbPrpDcodeRisk = new DBPrpDcodeRisk(dbManager);
		return dbPrpDcodeRisk.findByPrimaryKey(codeType, codeCode, riskCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDcodeRisk dbPrpDcodeRisk = new DBPrpDcodeRisk(dbManager);
		// Only the local copy of conditions is rewritten; the caller's string is untouched. A null
		// argument throws NullPointerException here.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The row total and the page contents come from two separate calls, the total from the
		// SqlUtils.getWherePartForGetCount form and the page from the raw conditions.
		int count = dbPrpDcodeRisk.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDcodeRisk.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcodeRisk dbPrpDcodeRisk = new DBPrpDcodeRisk(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDcodeRisk.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcodeRisk dbPrpDcodeRisk = new DBPrpDcodeRisk(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDcodeRisk.getCount(conditions);
	}

}
