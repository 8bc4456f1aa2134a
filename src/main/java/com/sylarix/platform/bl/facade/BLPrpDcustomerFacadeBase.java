/*
 * Handles PrpDcustomerDto records, keyed by customerCode, one self-contained call at a time. Every
 * method creates a new DBManager and BLPrpDcustomerAction, opens "platformDataSource" and
 * delegates to the action with that manager. Insert, delete, deleteByConditions and update enclose
 * the delegation in a transaction. They commit when the action returns, or roll back and rethrow
 * on any exception. The lookup, both searches and the count run without a transaction. Every
 * method closes the manager in finally, and nothing is stored between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcustomerAction;
import com.sylarix.platform.dto.domain.PrpDcustomerDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 客户代码表PrpDcustomer的业务对象Facade基类
 */
public class BLPrpDcustomerFacadeBase {

	/**
	 * The insert is committed only after the action returns; a failure in the action or in the
	 * commit undoes it.
	 */
	public void insert(PrpDcustomerDto prpDcustomerDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerAction blPrpDcustomerAction = new BLPrpDcustomerAction();
		try {
			dbManager.open("platformDataSource");
			// The transaction is opened on the connection just created, so the action's changes
			// belong to this call alone.
			dbManager.beginTransaction();
			blPrpDcustomerAction.insert(dbManager, prpDcustomerDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The catch also covers a failing commitTransaction; after the rollback the exception
			// is rethrown unchanged.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Closing in finally releases the manager on both the success path and the failure
			// path.
			dbManager.close();
		}
	}

	/**
	 * Takes the single customerCode key and hands it to the action without any check.
	 */
	public void delete(String customerCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerAction blPrpDcustomerAction = new BLPrpDcustomerAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcustomerAction.delete(dbManager, customerCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The condition string is not examined here; the action receives it unchanged, inside one
	 * transaction.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerAction blPrpDcustomerAction = new BLPrpDcustomerAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcustomerAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The same transaction pattern as insert, so a failed update keeps none of its changes.
	 */
	public void update(PrpDcustomerDto prpDcustomerDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerAction blPrpDcustomerAction = new BLPrpDcustomerAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcustomerAction.update(dbManager, prpDcustomerDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No transaction is used. The result is read while the manager is open and returned after
	 * finally closes it.
	 */
	public PrpDcustomerDto findByPrimaryKey(String customerCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerAction blPrpDcustomerAction = new BLPrpDcustomerAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerAction.findByPrimaryKey(dbManager, customerCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are passed unchecked, so out-of-range values are handled, or not, by
	 * the action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerAction blPrpDcustomerAction = new BLPrpDcustomerAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The Collection returned comes from the action, obtained over a connection that closes before
	 * this method returns.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerAction blPrpDcustomerAction = new BLPrpDcustomerAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is read on its own connection, separate from any search, so it may not equal a
	 * later search's size.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerAction blPrpDcustomerAction = new BLPrpDcustomerAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
