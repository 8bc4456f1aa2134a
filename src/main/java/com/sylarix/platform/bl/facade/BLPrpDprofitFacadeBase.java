/*
 * Wraps BLPrpDprofitAction so callers can work with PrpDprofitDto records without touching a
 * connection. Records are addressed by riskCode, kindCode, a long ratePeriod, profitCode and
 * currency. Each method builds a new DBManager and action, opens "platformDataSource", delegates,
 * and closes in finally. Insert, delete, deleteByConditions and update add a transaction with
 * commit on success and rollback then rethrow on failure. Lookups, queries and counts run without
 * one.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDprofitAction;
import com.sylarix.platform.dto.domain.PrpDprofitDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 优惠系数表PrpDprofit的业务对象Facade基类
 */
public class BLPrpDprofitFacadeBase {

	/**
	 * Inserts one record in a transaction of its own.
	 */
	public void insert(PrpDprofitDto prpDprofitDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDprofitAction blPrpDprofitAction = new BLPrpDprofitAction();
		// An open failure inside this try still passes through rollback and close.
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDprofitAction.insert(dbManager, prpDprofitDto);
			// Commit happens only after a normal return from the action.
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			// The same exception object is rethrown, so its type reaches the caller intact.
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes by the five-part key, in the order the action expects. Only ratePeriod is primitive;
	 * null strings are left to the action.
	 */
	public void delete(String riskCode, String kindCode, long ratePeriod,
			String profitCode, String currency) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDprofitAction blPrpDprofitAction = new BLPrpDprofitAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDprofitAction.delete(dbManager, riskCode, kindCode, ratePeriod,
					profitCode, currency);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions is handed over unchanged. The delete is one transaction, rolled back if the
	 * action fails.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDprofitAction blPrpDprofitAction = new BLPrpDprofitAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDprofitAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Updates one record; the matching row comes from the DTO via the action.
	 */
	public void update(PrpDprofitDto prpDprofitDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDprofitAction blPrpDprofitAction = new BLPrpDprofitAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDprofitAction.update(dbManager, prpDprofitDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Read-only lookup by the five-part key. The return value is fixed before finally closes the
	 * connection.
	 */
	public PrpDprofitDto findByPrimaryKey(String riskCode, String kindCode,
			long ratePeriod, String profitCode, String currency)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDprofitAction blPrpDprofitAction = new BLPrpDprofitAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDprofitAction.findByPrimaryKey(dbManager, riskCode,
					kindCode, ratePeriod, profitCode, currency);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage go to the action unchanged, so it defines paging rules.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDprofitAction blPrpDprofitAction = new BLPrpDprofitAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDprofitAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged overload, returning the action's Collection as is.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDprofitAction blPrpDprofitAction = new BLPrpDprofitAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDprofitAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Counts matches for conditions through the action, with no transaction.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDprofitAction blPrpDprofitAction = new BLPrpDprofitAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDprofitAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
