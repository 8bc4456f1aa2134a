/*
 * Routes insert, update, delete and query calls for personal-injury payment standard rows to a
 * DBPrpDpersonPay made per call from the caller's DBManager. A single long serialNo is the whole
 * key. No state is held, so the caller owns the connection and any transaction. Query methods
 * substitute "1=1" for blank conditions.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDpersonPayDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDpersonPay;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDpersonPayActionBase
// 描述		:人伤赔付标准表处理基类
// ======================================================

public class BLPrpDpersonPayActionBase {

	/**
	 * Inserts the DTO through DBPrpDpersonPay; whatever it does with serialNo happens there.
	 */
	public void insert(DBManager dbManager, PrpDpersonPayDto prpDpersonPayDto)
			throws Exception {
		DBPrpDpersonPay dbPrpDpersonPay = new DBPrpDpersonPay(dbManager);
		dbPrpDpersonPay.insert(prpDpersonPayDto);
	}

	/**
	 * The row is chosen by serialNo alone.
	 */
	public void delete(DBManager dbManager, long serialNo) throws Exception {
		DBPrpDpersonPay dbPrpDpersonPay = new DBPrpDpersonPay(dbManager);
		dbPrpDpersonPay.delete(serialNo);
	}

	/**
	 * Conditions are forwarded unchanged, without the blank check.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDpersonPay dbPrpDpersonPay = new DBPrpDpersonPay(dbManager);
		dbPrpDpersonPay.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDpersonPayDto prpDpersonPayDto)
			throws Exception {
		DBPrpDpersonPay dbPrpDpersonPay = new DBPrpDpersonPay(dbManager);
		dbPrpDpersonPay.update(prpDpersonPayDto);
	}

	/**
	 * Returns the DBPrpDpersonPay result for the given serialNo.
	 */
	public PrpDpersonPayDto findByPrimaryKey(DBManager dbManager, long serialNo)
			throws Exception {
		DBPrpDpersonPay dbPrpDpersonPay = new DBPrpDpersonPay(dbManager);
		return dbPrpDpersonPay.findByPrimaryKey(serialNo);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDpersonPay dbPrpDpersonPay = new DBPrpDpersonPay(dbManager);
		// A blank value such as "   " becomes "1=1" and matches every row. A null value throws
		// NullPointerException at trim().
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The total is counted from the SqlUtils where part, and the page is read with the full
		// conditions. These are separate queries whose results the PageRecord combines.
		int count = dbPrpDpersonPay.getCount(SqlUtils.getWherePartForGetCount(
				conditions));
		Collection collection = dbPrpDpersonPay.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDpersonPay dbPrpDpersonPay = new DBPrpDpersonPay(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDpersonPay.findByConditions(conditions);
	}

	/**
	 * This count uses the raw conditions and skips SqlUtils.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDpersonPay dbPrpDpersonPay = new DBPrpDpersonPay(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDpersonPay.getCount(conditions);
	}

}
