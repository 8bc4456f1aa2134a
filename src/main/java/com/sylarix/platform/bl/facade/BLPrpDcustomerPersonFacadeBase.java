/*
 * Runs each operation on PrpDcustomerPersonDto records in its own unit of work. Delete and lookup
 * take a two-part key: customerCode and an int versionNo. Each call creates a new DBManager and
 * BLPrpDcustomerPersonAction, opens "platformDataSource" and delegates to the action with the open
 * manager. The four writing methods surround the delegation with a transaction that is committed
 * on success, or rolled back and rethrown on any exception. The four reading methods have no
 * transaction. The manager is closed in finally on every path, and the class keeps no fields, so
 * calls do not affect one another.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcustomerPersonAction;
import com.sylarix.platform.dto.domain.PrpDcustomerPersonDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 自然人客户表PrpDcustomerPerson的业务对象Facade基类
 */
public class BLPrpDcustomerPersonFacadeBase {

	/**
	 * The insert takes effect only when commitTransaction completes; any exception before then,
	 * including one from the commit, leads to rollback.
	 */
	public void insert(PrpDcustomerPersonDto prpDcustomerPersonDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerPersonAction blPrpDcustomerPersonAction = new BLPrpDcustomerPersonAction();
		try {
			dbManager.open("platformDataSource");
			// The action is called inside the transaction, so its writes are committed or
			// discarded as a whole.
			dbManager.beginTransaction();
			blPrpDcustomerPersonAction.insert(dbManager, prpDcustomerPersonDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The rollback runs before the rethrow, and the exception the caller sees is the same
			// object that was caught.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Close runs whether the method committed or rolled back and rethrew.
			dbManager.close();
		}
	}

	/**
	 * customerCode and versionNo are passed together as the key; versionNo, as an int, cannot be
	 * null.
	 */
	public void delete(String customerCode, int versionNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerPersonAction blPrpDcustomerPersonAction = new BLPrpDcustomerPersonAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcustomerPersonAction.delete(dbManager, customerCode, versionNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string reaches the action unchanged; this method adds only the transaction
	 * around it.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerPersonAction blPrpDcustomerPersonAction = new BLPrpDcustomerPersonAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcustomerPersonAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same sequence as insert: begin, run the action, commit, with rollback and rethrow on any
	 * failure.
	 */
	public void update(PrpDcustomerPersonDto prpDcustomerPersonDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerPersonAction blPrpDcustomerPersonAction = new BLPrpDcustomerPersonAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcustomerPersonAction.update(dbManager, prpDcustomerPersonDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Reads by the customerCode and versionNo pair with no transaction; the result is computed
	 * before finally closes the manager.
	 */
	public PrpDcustomerPersonDto findByPrimaryKey(String customerCode, int versionNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerPersonAction blPrpDcustomerPersonAction = new BLPrpDcustomerPersonAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerPersonAction.findByPrimaryKey(dbManager, customerCode, versionNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are forwarded with no checks, so invalid values are left for the
	 * action to handle.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerPersonAction blPrpDcustomerPersonAction = new BLPrpDcustomerPersonAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerPersonAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's unpaged Collection; the compiler picks this overload when only
	 * conditions are passed.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerPersonAction blPrpDcustomerPersonAction = new BLPrpDcustomerPersonAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerPersonAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is taken on a separate connection from any search, so the two can disagree if the
	 * data changes between calls.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerPersonAction blPrpDcustomerPersonAction = new BLPrpDcustomerPersonAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerPersonAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
