/*
 * Routes each insert, update, delete and query call for investment-product rows to a fresh
 * DBPrpDinvest on the caller's DBManager. A row's key has four parts: riskCode, comCode, a
 * DateTime startDate and an int insuredYear. No state is kept between calls, so transaction scope
 * is the caller's. Blank conditions on the query methods become "1=1".
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDinvestDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDinvest;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDinvestActionBase
// 描述		:投资险种表处理基类
// ======================================================

public class BLPrpDinvestActionBase {

	/**
	 * Hands the DTO to DBPrpDinvest for the insert.
	 */
	public void insert(DBManager dbManager, PrpDinvestDto prpDinvestDto)
			throws Exception {
		DBPrpDinvest dbPrpDinvest = new DBPrpDinvest(dbManager);
		dbPrpDinvest.insert(prpDinvestDto);
	}

	/**
	 * The key mixes types: two strings, a DateTime and an int year, all passed through in the same
	 * order to DBPrpDinvest.
	 */
	public void delete(DBManager dbManager, String riskCode, String comCode,
			DateTime startDate, int insuredYear) throws Exception {
		DBPrpDinvest dbPrpDinvest = new DBPrpDinvest(dbManager);
		dbPrpDinvest.delete(riskCode, comCode, startDate, insuredYear);
	}

	/**
	 * Conditions reach DBPrpDinvest unchanged, even if blank.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDinvest dbPrpDinvest = new DBPrpDinvest(dbManager);
		dbPrpDinvest.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDinvestDto prpDinvestDto)
			throws Exception {
		DBPrpDinvest dbPrpDinvest = new DBPrpDinvest(dbManager);
		dbPrpDinvest.update(prpDinvestDto);
	}

	/**
	 * Returns the row DBPrpDinvest finds for the four-part key.
	 */
	public PrpDinvestDto findByPrimaryKey(DBManager dbManager, String riskCode,
			String comCode, DateTime startDate, int insuredYear)
			throws Exception {
		DBPrpDinvest dbPrpDinvest = new DBPrpDinvest(dbManager);
		return dbPrpDinvest.findByPrimaryKey(riskCode, comCode, startDate,
				insuredYear);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDinvest dbPrpDinvest = new DBPrpDinvest(dbManager);
		// Whitespace-only input such as " " becomes "1=1", so nothing is filtered out.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count uses the SqlUtils where part, while the page query uses the full conditions.
		// The total in the PageRecord comes from the first of these two queries.
		int count = dbPrpDinvest.getCount(SqlUtils.getWherePartForGetCount(
				conditions));
		Collection collection = dbPrpDinvest.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDinvest dbPrpDinvest = new DBPrpDinvest(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDinvest.findByConditions(conditions);
	}

	/**
	 * This count reads the raw conditions and skips SqlUtils.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDinvest dbPrpDinvest = new DBPrpDinvest(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDinvest.getCount(conditions);
	}

}
