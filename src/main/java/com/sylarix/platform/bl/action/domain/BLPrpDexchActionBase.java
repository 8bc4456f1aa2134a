/*
 * Wraps each insert, update, delete and query on exchange-rate rows, keyed by exchange date, base
 * currency and exchange currency, around a DBPrpDexch built fresh from the caller's DBManager. The
 * class keeps no fields, so the connection and any transaction belong to the caller, and every
 * call runs on them. The three query methods turn a blank condition string into "1=1" before it
 * reaches SQL.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDexchDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDexch;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDexchActionBase
// 描述		:兑换率表处理基类
// ======================================================

public class BLPrpDexchActionBase {

	/**
	 * Passes the whole DTO to DBPrpDexch, which maps it to columns and runs the insert.
	 */
	public void insert(DBManager dbManager, PrpDexchDto prpDexchDto)
			throws Exception {
		DBPrpDexch dbPrpDexch = new DBPrpDexch(dbManager);
		dbPrpDexch.insert(prpDexchDto);
	}

	/**
	 * Removes the row matching all three key parts; exchDate is the framework DateTime type, not a
	 * string.
	 */
	public void delete(DBManager dbManager, DateTime exchDate, String baseCurrency, String exchCurrency)
			throws Exception {
		DBPrpDexch dbPrpDexch = new DBPrpDexch(dbManager);
		dbPrpDexch.delete(exchDate, baseCurrency, exchCurrency);
	}

	/**
	 * Hands conditions over exactly as given, with no blank-string substitution.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDexch dbPrpDexch = new DBPrpDexch(dbManager);
		dbPrpDexch.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDexchDto prpDexchDto)
			throws Exception {
		DBPrpDexch dbPrpDexch = new DBPrpDexch(dbManager);
		dbPrpDexch.update(prpDexchDto);
	}

	public PrpDexchDto findByPrimaryKey(DBManager dbManager, DateTime exchDate, String baseCurrency, String exchCurrency)
			throws Exception {
		DBPrpDexch dbPrpDexch = new DBPrpDexch(dbManager);
		return dbPrpDexch.findByPrimaryKey(exchDate, baseCurrency, exchCurrency);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDexch dbPrpDexch = new DBPrpDexch(dbManager);
		// A blank or all-space string becomes "1=1", a condition every row meets. A null string
		// throws NullPointerException from trim().
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The total and the page come from two separate queries. The count uses the string
		// returned by SqlUtils.getWherePartForGetCount, while the page query uses the conditions
		// as they stand.
		int count = dbPrpDexch.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDexch.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDexch dbPrpDexch = new DBPrpDexch(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDexch.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDexch dbPrpDexch = new DBPrpDexch(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The conditions go straight to getCount here, without SqlUtils.
		return dbPrpDexch.getCount(conditions);
	}

}
