/*
 * Performs each operation on PrpDcustomerGroupDto records as a separate unit of work. Here the key
 * has two parts, customerCode plus an int versionNo, for delete and lookup. Each method makes a
 * new DBManager and BLPrpDcustomerGroupAction, opens "platformDataSource" and lets the action do
 * the work with that manager. Writing methods place the action call in a transaction that is
 * committed on success and rolled back, with the exception rethrown, on failure. Reading methods
 * use no transaction. The manager is closed in finally every time, and the class holds no state
 * between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcustomerGroupAction;
import com.sylarix.platform.dto.domain.PrpDcustomerGroupDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 团体客户表PrpDcustomerGroup的业务对象Facade基类
 */
public class BLPrpDcustomerGroupFacadeBase {

	/**
	 * If the action's insert or the commit throws, the catch rolls the work back and the caller
	 * receives that same exception.
	 */
	public void insert(PrpDcustomerGroupDto prpDcustomerGroupDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerGroupAction blPrpDcustomerGroupAction = new BLPrpDcustomerGroupAction();
		try {
			dbManager.open("platformDataSource");
			// The action runs between begin and commit, so all of its writes stand or fall
			// together.
			dbManager.beginTransaction();
			blPrpDcustomerGroupAction.insert(dbManager, prpDcustomerGroupDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rolling back before the rethrow undoes this call's writes on the connection that is
			// about to be closed.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Close follows the commit on success, or the rollback on failure.
			dbManager.close();
		}
	}

	/**
	 * Both key parts go to the action together. versionNo is a primitive int, so it can never be
	 * null, though customerCode can be.
	 */
	public void delete(String customerCode, int versionNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerGroupAction blPrpDcustomerGroupAction = new BLPrpDcustomerGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcustomerGroupAction.delete(dbManager, customerCode, versionNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Conditions are forwarded as given and are not validated here; the deletions commit or roll
	 * back as one.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerGroupAction blPrpDcustomerGroupAction = new BLPrpDcustomerGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcustomerGroupAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Update follows the begin, action, commit order, with rollback and rethrow on any exception.
	 */
	public void update(PrpDcustomerGroupDto prpDcustomerGroupDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerGroupAction blPrpDcustomerGroupAction = new BLPrpDcustomerGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcustomerGroupAction.update(dbManager, prpDcustomerGroupDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Looks up a record by the pair customerCode and versionNo with no transaction. The action's
	 * result is obtained before finally closes the manager.
	 */
	public PrpDcustomerGroupDto findByPrimaryKey(String customerCode, int versionNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerGroupAction blPrpDcustomerGroupAction = new BLPrpDcustomerGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerGroupAction.findByPrimaryKey(dbManager, customerCode, versionNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The paging values are forwarded without validation, so what a zero or negative value does is
	 * up to the action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerGroupAction blPrpDcustomerGroupAction = new BLPrpDcustomerGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerGroupAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Overload without paging arguments; it returns the action's Collection for the given
	 * conditions.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerGroupAction blPrpDcustomerGroupAction = new BLPrpDcustomerGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerGroupAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count comes from a separate connection, so it can drift from a later search if rows
	 * change between the two calls.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerGroupAction blPrpDcustomerGroupAction = new BLPrpDcustomerGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerGroupAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
