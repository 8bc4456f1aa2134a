/*
 * Gives callers one-call access to the PrpDbusinessLine table, keyed by business line code. Every
 * call opens its own DBManager on "platformDataSource", creates a BLPrpDbusinessLineAction to run
 * the operation, and closes the manager in a finally block. Writes run inside a transaction that
 * commits after the action returns and rolls back before rethrowing when it throws. Reads skip the
 * transaction. No fields exist, so concurrent calls share nothing here.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDbusinessLineAction;
import com.sylarix.platform.dto.domain.PrpDbusinessLineDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 业务线代码表PrpDbusinessLine的业务对象Facade基类
 */
public class BLPrpDbusinessLineFacadeBase {

	public void insert(PrpDbusinessLineDto prpDbusinessLineDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDbusinessLineAction blPrpDbusinessLineAction = new BLPrpDbusinessLineAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDbusinessLineAction.insert(dbManager, prpDbusinessLineDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes the one row for the given code, which is passed unchanged to the action.
	 */
	public void delete(String businessLineCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDbusinessLineAction blPrpDbusinessLineAction = new BLPrpDbusinessLineAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// The action runs on the manager whose transaction was just started, so its delete
			// commits or rolls back with this call.
			blPrpDbusinessLineAction.delete(dbManager, businessLineCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes whatever the conditions text selects, as one unit. A failure rolls all of it back.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDbusinessLineAction blPrpDbusinessLineAction = new BLPrpDbusinessLineAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDbusinessLineAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The update runs in its own transaction. If the action throws, the rollback leaves the stored
	 * row unchanged and the exception reaches the caller.
	 */
	public void update(PrpDbusinessLineDto prpDbusinessLineDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDbusinessLineAction blPrpDbusinessLineAction = new BLPrpDbusinessLineAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDbusinessLineAction.update(dbManager, prpDbusinessLineDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Read by code without a transaction. The manager is closed in the finally whether the action
	 * returns or throws.
	 */
	public PrpDbusinessLineDto findByPrimaryKey(String businessLineCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDbusinessLineAction blPrpDbusinessLineAction = new BLPrpDbusinessLineAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDbusinessLineAction.findByPrimaryKey(dbManager, businessLineCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Forwards the conditions and the paging values, for example page 4 with 25 rows, unchanged.
	 * Page boundaries are computed by the action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDbusinessLineAction blPrpDbusinessLineAction = new BLPrpDbusinessLineAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDbusinessLineAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDbusinessLineAction blPrpDbusinessLineAction = new BLPrpDbusinessLineAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDbusinessLineAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the number of rows the action counts for these conditions.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDbusinessLineAction blPrpDbusinessLineAction = new BLPrpDbusinessLineAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDbusinessLineAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
