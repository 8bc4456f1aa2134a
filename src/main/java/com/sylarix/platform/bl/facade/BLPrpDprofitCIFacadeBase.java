/*
 * Runs BLPrpDprofitCIAction operations on PrpDprofitCIDto records for callers that hold no
 * connection. Records are keyed by five values: riskCode, kindCode, the long ratePeriod,
 * profitCode and currency. Each method creates a fresh DBManager and action, opens
 * "platformDataSource", delegates, and closes in finally. Writes run in a transaction that commits
 * after the action returns and rolls back, then rethrows, on any exception. Reads use no
 * transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDprofitCIAction;
import com.sylarix.platform.dto.domain.PrpDprofitCIDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 车损盈利系数表PrpDprofitCI的业务对象Facade基类
 */
public class BLPrpDprofitCIFacadeBase {

	/**
	 * Inserts one record in its own transaction, separate from any other facade call.
	 */
	public void insert(PrpDprofitCIDto prpDprofitCIDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDprofitCIAction blPrpDprofitCIAction = new BLPrpDprofitCIAction();
		// open sits inside the try, so failing to open still triggers rollback and close.
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDprofitCIAction.insert(dbManager, prpDprofitCIDto);
			// Commit runs only when the action returned normally.
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			// The caught exception is rethrown unchanged after rollback.
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes by the five-part key, passed in the same order to the action. ratePeriod is a
	 * primitive long and cannot be null. The four strings are passed unchecked.
	 */
	public void delete(String riskCode, String kindCode, long ratePeriod,
			String profitCode, String currency) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDprofitCIAction blPrpDprofitCIAction = new BLPrpDprofitCIAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDprofitCIAction.delete(dbManager, riskCode, kindCode,
					ratePeriod, profitCode, currency);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions reaches the action unchanged. A failure rolls back the whole delete.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDprofitCIAction blPrpDprofitCIAction = new BLPrpDprofitCIAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDprofitCIAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Updates one record; the action picks the row from the DTO's key fields.
	 */
	public void update(PrpDprofitCIDto prpDprofitCIDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDprofitCIAction blPrpDprofitCIAction = new BLPrpDprofitCIAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDprofitCIAction.update(dbManager, prpDprofitCIDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Read-only lookup by the same five-part key delete uses. The result is computed before
	 * finally closes the connection.
	 */
	public PrpDprofitCIDto findByPrimaryKey(String riskCode, String kindCode,
			long ratePeriod, String profitCode, String currency)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDprofitCIAction blPrpDprofitCIAction = new BLPrpDprofitCIAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDprofitCIAction.findByPrimaryKey(dbManager, riskCode,
					kindCode, ratePeriod, profitCode, currency);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging values are passed through untouched, so the action defines their base and range.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDprofitCIAction blPrpDprofitCIAction = new BLPrpDprofitCIAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDprofitCIAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged form of the query, returning the action's Collection.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDprofitCIAction blPrpDprofitCIAction = new BLPrpDprofitCIAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDprofitCIAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's count for conditions, without a transaction.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDprofitCIAction blPrpDprofitCIAction = new BLPrpDprofitCIAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDprofitCIAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
