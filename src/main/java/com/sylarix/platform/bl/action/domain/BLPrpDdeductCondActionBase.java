/*
 * Passes deductible-condition records to DBPrpDdeductCond: each method creates a new
 * DBPrpDdeductCond on the caller's DBManager, makes one call and returns the result or exception
 * unchanged. A record is identified by five strings, riskCode, clauseType, kindCode,
 * deductCondCode and deductPeriod, which delete and findByPrimaryKey pass on in exactly that
 * order. The class keeps no fields and never opens, commits or closes the DBManager's connection.
 * Search and count methods turn a blank conditions string into "1=1".
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDdeductCondDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDdeductCond;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDdeductCondActionBase
// 描述		:免赔条件表处理基类
// ======================================================

public class BLPrpDdeductCondActionBase {

	public void insert(DBManager dbManager, PrpDdeductCondDto prpDdeductCondDto)
			throws Exception {
		DBPrpDdeductCond dbPrpDdeductCond = new DBPrpDdeductCond(dbManager);
		dbPrpDdeductCond.insert(prpDdeductCondDto);
	}

	/**
	 * All five key parts are positional Strings; swapping any two compiles but targets a different
	 * row, so call sites must keep this order.
	 */
	public void delete(DBManager dbManager, String riskCode, String clauseType, String kindCode, String deductCondCode, String deductPeriod)
			throws Exception {
		DBPrpDdeductCond dbPrpDdeductCond = new DBPrpDdeductCond(dbManager);
		dbPrpDdeductCond.delete(riskCode, clauseType, kindCode, deductCondCode, deductPeriod);
	}

	/**
	 * Unlike the finders, no blank check is applied; conditions reaches DBPrpDdeductCond as
	 * supplied.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDdeductCond dbPrpDdeductCond = new DBPrpDdeductCond(dbManager);
		dbPrpDdeductCond.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDdeductCondDto prpDdeductCondDto)
			throws Exception {
		DBPrpDdeductCond dbPrpDdeductCond = new DBPrpDdeductCond(dbManager);
		dbPrpDdeductCond.update(prpDdeductCondDto);
	}

	public PrpDdeductCondDto findByPrimaryKey(DBManager dbManager, String riskCode, String clauseType, String kindCode, String deductCondCode, String deductPeriod)
			throws Exception {
		DBPrpDdeductCond dbPrpDdeductCond = new DBPrpDdeductCond(dbManager);
		return dbPrpDdeductCond.findByPrimaryKey(riskCode, clauseType, kindCode, deductCondCode, deductPeriod);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDdeductCond dbPrpDdeductCond = new DBPrpDdeductCond(dbManager);
		// Whitespace-only input becomes "1=1", any other text passes through unchanged, and null
		// throws NullPointerException from trim.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The total is computed first, on the SqlUtils.getWherePartForGetCount form of the
		// conditions; the page rows then come from the raw conditions with pageNo and rowsPerPage,
		// e.g. page 1 of 50 rows.
		int count = dbPrpDdeductCond.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDdeductCond.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDdeductCond dbPrpDdeductCond = new DBPrpDdeductCond(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDdeductCond.findByConditions(conditions);
	}

	/**
	 * Counts over the conditions exactly as given once blanks are replaced, without the
	 * SqlUtils.getWherePartForGetCount step the paged finder applies.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDdeductCond dbPrpDdeductCond = new DBPrpDdeductCond(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDdeductCond.getCount(conditions);
	}

}
