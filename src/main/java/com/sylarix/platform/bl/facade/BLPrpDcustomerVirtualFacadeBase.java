/*
 * Gives callers transactional access to virtual-customer records keyed by a customer code plus an
 * integer version number. Each method opens a fresh DBManager on "platformDataSource", passes it
 * to a new BLPrpDcustomerVirtualAction, and closes it in finally, so nothing is shared between
 * calls. Insert, delete, deleteByConditions and update each run in a single transaction, while the
 * finders and getCount read without one.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcustomerVirtualAction;
import com.sylarix.platform.dto.domain.PrpDcustomerVirtualDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 虚拟客户表PrpDcustomerVirtual的业务对象Facade基类
 */
public class BLPrpDcustomerVirtualFacadeBase {

	/**
	 * beginTransaction must follow open. Commit comes only after the action's insert returns, so a
	 * failure inside the action is never committed.
	 */
	public void insert(PrpDcustomerVirtualDto prpDcustomerVirtualDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerVirtualAction blPrpDcustomerVirtualAction = new BLPrpDcustomerVirtualAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcustomerVirtualAction.insert(dbManager, prpDcustomerVirtualDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rollback runs for Exception subclasses. The same exception is then rethrown, so the
			// caller sees the action's original failure type.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This follows the same transactional pattern as insert. The versionNo int is forwarded as
	 * given, and this class applies no range check to it.
	 */
	public void delete(String customerCode, int versionNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerVirtualAction blPrpDcustomerVirtualAction = new BLPrpDcustomerVirtualAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcustomerVirtualAction.delete(dbManager, customerCode, versionNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerVirtualAction blPrpDcustomerVirtualAction = new BLPrpDcustomerVirtualAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcustomerVirtualAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The DTO is handed over whole; which row it changes is decided by the action, not by this
	 * class.
	 */
	public void update(PrpDcustomerVirtualDto prpDcustomerVirtualDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerVirtualAction blPrpDcustomerVirtualAction = new BLPrpDcustomerVirtualAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcustomerVirtualAction.update(dbManager, prpDcustomerVirtualDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Closing here also runs after the rethrow, so the connection is released even when
			// the transaction was rolled back.
			dbManager.close();
		}
	}

	/**
	 * Both key parts go to the action. The result is whatever the action returns, computed before
	 * finally closes the connection.
	 */
	public PrpDcustomerVirtualDto findByPrimaryKey(String customerCode, int versionNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerVirtualAction blPrpDcustomerVirtualAction = new BLPrpDcustomerVirtualAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerVirtualAction.findByPrimaryKey(dbManager, customerCode, versionNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging values pass straight through: pageNo 1 with rowsPerPage 50 asks the action for page 1
	 * at 50 rows per page.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerVirtualAction blPrpDcustomerVirtualAction = new BLPrpDcustomerVirtualAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerVirtualAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerVirtualAction blPrpDcustomerVirtualAction = new BLPrpDcustomerVirtualAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerVirtualAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Runs on its own connection, separate from any paged read, so the count and a page fetched
	 * later may reflect different data if rows change between calls.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerVirtualAction blPrpDcustomerVirtualAction = new BLPrpDcustomerVirtualAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerVirtualAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
