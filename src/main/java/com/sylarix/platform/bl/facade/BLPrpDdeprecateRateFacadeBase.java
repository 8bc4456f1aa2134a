/*
 * Carries insert, update, delete and query requests for depreciation-rate rows, keyed by risk
 * code, clause type and car kind code, to BLPrpDdeprecateRateAction. Each method opens a new
 * DBManager on "platformDataSource", gives it to a new action, and closes it in finally, so
 * methods are independent. Writes commit one transaction after the action returns and roll back on
 * any Exception; reads use no transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDdeprecateRateAction;
import com.sylarix.platform.dto.domain.PrpDdeprecateRateDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 折旧率表PrpDdeprecateRate的业务对象Facade基类
 */
public class BLPrpDdeprecateRateFacadeBase {

	/**
	 * Open must precede beginTransaction. Commit is only reached when the action's insert returns
	 * normally.
	 */
	public void insert(PrpDdeprecateRateDto prpDdeprecateRateDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdeprecateRateAction blPrpDdeprecateRateAction = new BLPrpDdeprecateRateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDdeprecateRateAction.insert(dbManager, prpDdeprecateRateDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rolls back before rethrowing, so the caller gets the original exception and no
			// partial insert remains.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The three String key parts are passed in this order. Swapping clauseType and carKindCode
	 * compiles but deletes a different key.
	 */
	public void delete(String riskCode, String clauseType, String carKindCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdeprecateRateAction blPrpDdeprecateRateAction = new BLPrpDdeprecateRateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDdeprecateRateAction.delete(dbManager, riskCode, clauseType, carKindCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions are handed over as given. A single call may remove many rows in one commit.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdeprecateRateAction blPrpDdeprecateRateAction = new BLPrpDdeprecateRateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDdeprecateRateAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The update runs in its own transaction. An exception from the action leaves the row as it
	 * was before the call.
	 */
	public void update(PrpDdeprecateRateDto prpDdeprecateRateDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdeprecateRateAction blPrpDdeprecateRateAction = new BLPrpDdeprecateRateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDdeprecateRateAction.update(dbManager, prpDdeprecateRateDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Reads open no transaction. The action's answer is computed before finally closes the
	 * manager.
	 */
	public PrpDdeprecateRateDto findByPrimaryKey(String riskCode, String clauseType, String carKindCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdeprecateRateAction blPrpDdeprecateRateAction = new BLPrpDdeprecateRateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDdeprecateRateAction.findByPrimaryKey(dbManager, riskCode, clauseType, carKindCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The page number and size are forwarded untouched, for example page 4 at 15 rows per page.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdeprecateRateAction blPrpDdeprecateRateAction = new BLPrpDdeprecateRateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDdeprecateRateAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's raw Collection without typing or copying it here.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdeprecateRateAction blPrpDdeprecateRateAction = new BLPrpDdeprecateRateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDdeprecateRateAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Counting uses a connection separate from any query the caller makes before or after.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdeprecateRateAction blPrpDdeprecateRateAction = new BLPrpDdeprecateRateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDdeprecateRateAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
