/*
 * Wraps each unit-customer operation in its own database session. Every method builds a new
 * DBManager on "platformDataSource" and a new BLPrpDcustomerUnitAction, hands the manager to the
 * action, and closes the manager in finally. No fields are kept, so calls need no particular order
 * and share nothing. Writes run in one transaction that commits only after the action returns and
 * rolls back on any Exception; reads run without a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcustomerUnitAction;
import com.sylarix.platform.dto.domain.PrpDcustomerUnitDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 单位客户表PrpDcustomerUnit的业务对象Facade基类
 */
public class BLPrpDcustomerUnitFacadeBase {

	/**
	 * The action receives the same manager that began the transaction, so its insert is part of
	 * it. Commit is reached only if the action throws nothing.
	 */
	public void insert(PrpDcustomerUnitDto prpDcustomerUnitDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerUnitAction blPrpDcustomerUnitAction = new BLPrpDcustomerUnitAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcustomerUnitAction.insert(dbManager, prpDcustomerUnitDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rollback undoes partial work, and the caught object is rethrown unchanged. If
			// rollback itself throws, that exception replaces the original one.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// This runs on success and on failure alike. An Error is not caught above, so it skips
			// rollback but still reaches this close.
			dbManager.close();
		}
	}

	public void delete(String customerCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerUnitAction blPrpDcustomerUnitAction = new BLPrpDcustomerUnitAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcustomerUnitAction.delete(dbManager, customerCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions text is passed through untouched, so one call can remove several rows in a
	 * single commit.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerUnitAction blPrpDcustomerUnitAction = new BLPrpDcustomerUnitAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcustomerUnitAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDcustomerUnitDto prpDcustomerUnitDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerUnitAction blPrpDcustomerUnitAction = new BLPrpDcustomerUnitAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcustomerUnitAction.update(dbManager, prpDcustomerUnitDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Reads open no transaction. The return value is computed before finally closes the manager.
	 */
	public PrpDcustomerUnitDto findByPrimaryKey(String customerCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerUnitAction blPrpDcustomerUnitAction = new BLPrpDcustomerUnitAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerUnitAction.findByPrimaryKey(dbManager, customerCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Page arguments pass through unchanged: (conds, 3, 20) asks the action for page 3 with 20
	 * rows per page.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerUnitAction blPrpDcustomerUnitAction = new BLPrpDcustomerUnitAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerUnitAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerUnitAction blPrpDcustomerUnitAction = new BLPrpDcustomerUnitAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerUnitAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Each call opens its own connection, so a count and a later page read are not taken in one
	 * transaction.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerUnitAction blPrpDcustomerUnitAction = new BLPrpDcustomerUnitAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerUnitAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
