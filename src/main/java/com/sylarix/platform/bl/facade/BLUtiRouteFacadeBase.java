/*
 * Wraps each UtiRoute operation in its own database session: every method builds a fresh DBManager
 * and BLUtiRouteAction, opens the platformDataSource connection and hands the manager to the
 * action, which does the row work. Changing calls run between beginTransaction and
 * commitTransaction, so one call is one unit of work, while reads run without a transaction. No
 * state is kept between calls, so no call order is needed and each call pays for its own open and
 * close.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiRouteAction;
import com.sylarix.platform.dto.domain.UtiRouteDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表UtiRoute的业务对象Facade基类
 */
public class BLUtiRouteFacadeBase {

	/**
	 * Commit happens only after the action returns; any Exception from opening, starting, the
	 * insert or the commit lands in the catch, which rolls back and rethrows the same object so
	 * the caller sees the original failure.
	 */
	public void insert(UtiRouteDto utiRouteDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiRouteAction blUtiRouteAction = new BLUtiRouteAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiRouteAction.insert(dbManager, utiRouteDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Runs on both the success and the failure path, so close is called once per call
			// whatever the outcome.
			dbManager.close();
		}
	}

	/**
	 * Removes the row keyed by comCode inside its own transaction; the key is passed to the action
	 * unchanged.
	 */
	public void delete(String comCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiRouteAction blUtiRouteAction = new BLUtiRouteAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiRouteAction.delete(dbManager, comCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string goes to the action as is, and everything the action does with it
	 * commits or rolls back as one transaction.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiRouteAction blUtiRouteAction = new BLUtiRouteAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiRouteAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(UtiRouteDto utiRouteDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiRouteAction blUtiRouteAction = new BLUtiRouteAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiRouteAction.update(dbManager, utiRouteDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Reads need no commit, so there is no catch; the result is computed before finally closes the
	 * connection, and any exception simply propagates.
	 */
	public UtiRouteDto findByPrimaryKey(String comCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiRouteAction blUtiRouteAction = new BLUtiRouteAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiRouteAction.findByPrimaryKey(dbManager, comCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paged variant: pageNo and rowsPerPage are forwarded untouched to the action, which builds
	 * the PageRecord.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiRouteAction blUtiRouteAction = new BLUtiRouteAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiRouteAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiRouteAction blUtiRouteAction = new BLUtiRouteAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiRouteAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's count for conditions on a session of its own, not one opened by an
	 * earlier find.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiRouteAction blUtiRouteAction = new BLUtiRouteAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiRouteAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
