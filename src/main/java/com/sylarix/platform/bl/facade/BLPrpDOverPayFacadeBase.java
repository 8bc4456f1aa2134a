/*
 * Routes create, read, update and delete requests for PrpDOverPay rows, keyed by overPayCode
 * alone, to BLPrpDOverPayAction. Each call allocates a new DBManager and action, opens
 * "platformDataSource", and releases the manager in finally, so the class keeps no fields and
 * calls share no connection. The write paths commit after the action returns; on an Exception they
 * roll back and rethrow it. The read paths run without a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDOverPayAction;
import com.sylarix.platform.dto.domain.PrpDOverPayDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDOverPay的业务对象Facade基类
 */
public class BLPrpDOverPayFacadeBase {

	/**
	 * Inserts one row from the DTO. No validation happens here, and the DTO goes to the action
	 * unchanged.
	 */
	public void insert(PrpDOverPayDto prpDOverPayDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDOverPayAction blPrpDOverPayAction = new BLPrpDOverPayAction();
		try {
			dbManager.open("platformDataSource");
			// The order open, beginTransaction, then action is required so the insert falls inside
			// the transaction that is later committed or rolled back.
			dbManager.beginTransaction();
			blPrpDOverPayAction.insert(dbManager, prpDOverPayDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Reached by any Exception from open, the action or commit. It rolls back, then
			// rethrows the same exception.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Guaranteed release of the connection after commit, rollback or a throw from either.
			dbManager.close();
		}
	}

	/**
	 * Deletes the row whose single key is overPayCode, inside its own transaction.
	 */
	public void delete(String overPayCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDOverPayAction blPrpDOverPayAction = new BLPrpDOverPayAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDOverPayAction.delete(dbManager, overPayCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Condition-based delete in one transaction: all matched rows are removed together, or the
	 * rollback keeps them all.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDOverPayAction blPrpDOverPayAction = new BLPrpDOverPayAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDOverPayAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Updates the row identified by the DTO and commits only on normal return from the action.
	 */
	public void update(PrpDOverPayDto prpDOverPayDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDOverPayAction blPrpDOverPayAction = new BLPrpDOverPayAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDOverPayAction.update(dbManager, prpDOverPayDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Key lookup without a transaction; whatever the action returns for overPayCode is passed back
	 * directly.
	 */
	public PrpDOverPayDto findByPrimaryKey(String overPayCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDOverPayAction blPrpDOverPayAction = new BLPrpDOverPayAction();
		try {
			dbManager.open("platformDataSource");
			// The result is computed before finally runs close, so the read happens on an open
			// connection.
			return blPrpDOverPayAction.findByPrimaryKey(dbManager, overPayCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No range checks on pageNo or rowsPerPage at this layer; they reach the action exactly as
	 * received.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDOverPayAction blPrpDOverPayAction = new BLPrpDOverPayAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDOverPayAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged lookup that returns all matching rows at once.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDOverPayAction blPrpDOverPayAction = new BLPrpDOverPayAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDOverPayAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Counts rows matching the conditions on a short-lived connection that is closed before
	 * returning.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDOverPayAction blPrpDOverPayAction = new BLPrpDOverPayAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDOverPayAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
