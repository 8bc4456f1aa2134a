/*
 * Handles PrpDagentCom records one operation at a time, delegating to BLPrpDagentComAction inside
 * a fresh DBManager session on "platformDataSource". A record is keyed by centreCode and unitCode.
 * Writes are wrapped in a transaction that commits after the action returns, or rolls back and
 * rethrows on any exception. Reads skip the transaction, and every method closes the manager in
 * finally. Because the class keeps no fields, no connection outlives a single method call.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDagentComAction;
import com.sylarix.platform.dto.domain.PrpDagentComDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDagentCom的业务对象Facade基类
 */
public class BLPrpDagentComFacadeBase {

	/**
	 * Each insert builds a new manager and action; the commit is reached only after the action
	 * returns normally.
	 */
	public void insert(PrpDagentComDto prpDagentComDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentComAction blPrpDagentComAction = new BLPrpDagentComAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentComAction.insert(dbManager, prpDagentComDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Catch runs before finally, so the rollback acts on the open session; the original
			// exception then reaches the caller unchanged.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Both key parts are passed in the order centreCode, unitCode, which is the same order
	 * findByPrimaryKey uses.
	 */
	public void delete(String centreCode, String unitCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentComAction blPrpDagentComAction = new BLPrpDagentComAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentComAction.delete(dbManager, centreCode, unitCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The whole delete for these conditions is one transaction: it is committed together, or
	 * rolled back together.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentComAction blPrpDagentComAction = new BLPrpDagentComAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentComAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * A separate transaction for each update, so several updates made through this facade cannot
	 * be committed as one unit.
	 */
	public void update(PrpDagentComDto prpDagentComDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentComAction blPrpDagentComAction = new BLPrpDagentComAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentComAction.update(dbManager, prpDagentComDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No transaction and no catch: an exception from open or the lookup propagates directly, and
	 * the manager is still closed.
	 */
	public PrpDagentComDto findByPrimaryKey(String centreCode, String unitCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentComAction blPrpDagentComAction = new BLPrpDagentComAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentComAction.findByPrimaryKey(dbManager, centreCode, unitCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The paged overload passes the conditions and page arguments to the action without checking
	 * them.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentComAction blPrpDagentComAction = new BLPrpDagentComAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentComAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's Collection, which the caller receives only after the connection has
	 * been closed.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentComAction blPrpDagentComAction = new BLPrpDagentComAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentComAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Gets the count in its own short-lived session, opened and closed around the single action
	 * call.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentComAction blPrpDagentComAction = new BLPrpDagentComAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentComAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
