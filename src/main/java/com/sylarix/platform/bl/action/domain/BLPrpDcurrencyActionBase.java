/*
 * Passes currency-code record operations to DBPrpDcurrency. Every method builds a fresh
 * DBPrpDcurrency over the caller's DBManager and returns whatever its single call returns,
 * propagating any exception. There are no fields, so nothing carries over from one call to the
 * next, and the connection held by the DBManager is the caller's to manage. Both finders and
 * getCount replace a blank conditions string with the always-true "1=1".
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcurrencyDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcurrency;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDcurrencyActionBase
// 描述		:币别代码表处理基类
// ======================================================

public class BLPrpDcurrencyActionBase {

	public void insert(DBManager dbManager, PrpDcurrencyDto prpDcurrencyDto)
			throws Exception {
		DBPrpDcurrency dbPrpDcurrency = new DBPrpDcurrency(dbManager);
		dbPrpDcurrency.insert(prpDcurrencyDto);
	}

	/**
	 * currencyCode alone identifies the row, matching the key used by findByPrimaryKey.
	 */
	public void delete(DBManager dbManager, String currencyCode)
			throws Exception {
		DBPrpDcurrency dbPrpDcurrency = new DBPrpDcurrency(dbManager);
		dbPrpDcurrency.delete(currencyCode);
	}

	/**
	 * No substitution is made for a blank conditions string here; it reaches DBPrpDcurrency
	 * exactly as given.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcurrency dbPrpDcurrency = new DBPrpDcurrency(dbManager);
		dbPrpDcurrency.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDcurrencyDto prpDcurrencyDto)
			throws Exception {
		DBPrpDcurrency dbPrpDcurrency = new DBPrpDcurrency(dbManager);
		dbPrpDcurrency.update(prpDcurrencyDto);
	}

	public PrpDcurrencyDto findByPrimaryKey(DBManager dbManager,
			String currencyCode) throws Exception {
		DBPrpDcurrency dbPrpDcurrency = new DBPrpDcurrency(dbManager);
		return dbPrpDcurrency.findByPrimaryKey(currencyCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDcurrency dbPrpDcurrency = new DBPrpDcurrency(dbManager);
		// e.g. "" becomes "1=1", while "currencyCode='X'" is left alone; null fails in trim with
		// NullPointerException.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The total is fetched before the page, each in its own call: the total through
		// SqlUtils.getWherePartForGetCount, the page through the untouched conditions.
		int count = dbPrpDcurrency.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDcurrency.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcurrency dbPrpDcurrency = new DBPrpDcurrency(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDcurrency.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcurrency dbPrpDcurrency = new DBPrpDcurrency(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDcurrency.getCount(conditions);
	}

}
