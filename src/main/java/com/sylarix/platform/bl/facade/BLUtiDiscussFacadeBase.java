/*
 * Runs UtiDiscuss operations through BLUtiDiscussAction, one database connection per call: each
 * method opens "platformDataSource", delegates with the open DBManager and closes it in finally.
 * Insert, update and both delete methods are transactional, committing only after the action
 * returns and otherwise rolling back and rethrowing, whereas lookups, filtered queries and counts
 * run without a transaction. Because the class holds no state and builds its collaborators inside
 * each method, calls can be made in any order.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiDiscussAction;
import com.sylarix.platform.dto.domain.UtiDiscussDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 讨论基表UtiDiscuss的业务对象Facade基类
 */
public class BLUtiDiscussFacadeBase {

	/**
	 * The catch covers every Exception from the action and from the commit, rolls back, then
	 * rethrows it so the caller still sees the failure.
	 */
	public void insert(UtiDiscussDto utiDiscussDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiDiscussAction blUtiDiscussAction = new BLUtiDiscussAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiDiscussAction.insert(dbManager, utiDiscussDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes by discussID alone; each call commits separately.
	 */
	public void delete(String discussID) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiDiscussAction blUtiDiscussAction = new BLUtiDiscussAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiDiscussAction.delete(dbManager, discussID);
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
		BLUtiDiscussAction blUtiDiscussAction = new BLUtiDiscussAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiDiscussAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The whole UtiDiscussDto goes to the action in one transaction, so the update either commits
	 * or is rolled back as a unit.
	 */
	public void update(UtiDiscussDto utiDiscussDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiDiscussAction blUtiDiscussAction = new BLUtiDiscussAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiDiscussAction.update(dbManager, utiDiscussDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Opens without beginTransaction; what it returns when no row matches discussID is decided by
	 * the action.
	 */
	public UtiDiscussDto findByPrimaryKey(String discussID)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiDiscussAction blUtiDiscussAction = new BLUtiDiscussAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiDiscussAction.findByPrimaryKey(dbManager, discussID);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiDiscussAction blUtiDiscussAction = new BLUtiDiscussAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiDiscussAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiDiscussAction blUtiDiscussAction = new BLUtiDiscussAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiDiscussAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's int count for the conditions string, on a connection separate from any
	 * paged query.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiDiscussAction blUtiDiscussAction = new BLUtiDiscussAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiDiscussAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
