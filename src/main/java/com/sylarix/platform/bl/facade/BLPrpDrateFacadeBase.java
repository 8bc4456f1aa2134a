/*
 * Exposes PrpDrate data through one DBManager session per call on platformDataSource, delegating
 * each operation to a fresh BLPrpDrateAction. Writes begin a transaction, commit after the action
 * returns, and roll back then rethrow on exception. Reads skip the transaction. Managers are
 * closed in finally, and the class keeps no state between calls. Both findByConditions overloads
 * here return a plain Collection.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDrateAction;
import com.sylarix.platform.dto.domain.PrpDrateDto;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 费率表PrpDrate的业务对象Facade基类
 */
public class BLPrpDrateFacadeBase {

	public void insert(PrpDrateDto prpDrateDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateAction blPrpDrateAction = new BLPrpDrateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateAction.insert(dbManager, prpDrateDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * A record is keyed by serialNo, riskCode and rateCode. serialNo is a primitive long and
	 * cannot be null.
	 */
	public void delete(long serialNo, String riskCode, String rateCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateAction blPrpDrateAction = new BLPrpDrateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateAction.delete(dbManager, serialNo, riskCode, rateCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// rollbackTransaction is called for any exception, including one from open or
			// beginTransaction, and the same exception is rethrown.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateAction blPrpDrateAction = new BLPrpDrateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDrateDto prpDrateDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateAction blPrpDrateAction = new BLPrpDrateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateAction.update(dbManager, prpDrateDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Takes the same three-part key as delete. No transaction is opened for reads.
	 */
	public PrpDrateDto findByPrimaryKey(long serialNo, String riskCode,
			String rateCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateAction blPrpDrateAction = new BLPrpDrateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateAction.findByPrimaryKey(dbManager, serialNo,
					riskCode, rateCode);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateAction blPrpDrateAction = new BLPrpDrateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateAction blPrpDrateAction = new BLPrpDrateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Differs from the non-paged overload only by its two int arguments, so Java selects it by
	 * arity.
	 */
	public Collection findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateAction blPrpDrateAction = new BLPrpDrateAction();
		try {
			dbManager.open("platformDataSource");
			// Only the collection from the PageRecord's getResult is returned, so anything else
			// the record carries never reaches the caller. getResult runs before finally closes
			// the manager.
			return blPrpDrateAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage).getResult();
		} finally {
			// Runs after getResult has produced the return value.
			dbManager.close();
		}
	}
}
