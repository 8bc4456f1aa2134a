/*
 * Wraps every PrpDagentHandler operation in its own database session, creating a new DBManager and
 * BLPrpDagentHandlerAction for each call and closing the manager in finally. A record is keyed by
 * agentHandlerCode alone. Insert, delete, deleteByConditions and update begin a transaction after
 * opening "platformDataSource", commit it when the action returns, and on any exception roll back
 * and rethrow. findByPrimaryKey, both findByConditions overloads and getCount open the connection,
 * return the action's result and close it, with no transaction. The class has no fields, so no
 * call depends on an earlier one.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDagentHandlerAction;
import com.sylarix.platform.dto.domain.PrpDagentHandlerDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDagentHandler的业务对象Facade基类
 */
public class BLPrpDagentHandlerFacadeBase {

	/**
	 * The manager must be opened and its transaction begun before the action runs, because the
	 * action works on this same manager.
	 */
	public void insert(PrpDagentHandlerDto prpDagentHandlerDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentHandlerAction blPrpDagentHandlerAction = new BLPrpDagentHandlerAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentHandlerAction.insert(dbManager, prpDagentHandlerDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The rollback runs before close, since catch precedes finally; the caught exception
			// is then rethrown unchanged.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * A single-key delete in its own transaction; it cannot join a transaction started by another
	 * facade call.
	 */
	public void delete(String agentHandlerCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentHandlerAction blPrpDagentHandlerAction = new BLPrpDagentHandlerAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentHandlerAction.delete(dbManager, agentHandlerCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions text reaches the action unchanged; its deletes are committed together or
	 * rolled back together.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentHandlerAction blPrpDagentHandlerAction = new BLPrpDagentHandlerAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentHandlerAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Update commits only after the action returns normally; any failure goes to the rollback and
	 * then to the caller.
	 */
	public void update(PrpDagentHandlerDto prpDagentHandlerDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentHandlerAction blPrpDagentHandlerAction = new BLPrpDagentHandlerAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentHandlerAction.update(dbManager, prpDagentHandlerDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No transaction is started for this lookup; exceptions propagate, and the finally block still
	 * releases the manager.
	 */
	public PrpDagentHandlerDto findByPrimaryKey(String agentHandlerCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentHandlerAction blPrpDagentHandlerAction = new BLPrpDagentHandlerAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentHandlerAction.findByPrimaryKey(dbManager, agentHandlerCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The page arguments and conditions are handed on without checks, and the action builds the
	 * PageRecord.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentHandlerAction blPrpDagentHandlerAction = new BLPrpDagentHandlerAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentHandlerAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's Collection for the conditions after the session has been closed.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentHandlerAction blPrpDagentHandlerAction = new BLPrpDagentHandlerAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentHandlerAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count runs in a session of its own, separate from the finder methods.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentHandlerAction blPrpDagentHandlerAction = new BLPrpDagentHandlerAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentHandlerAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
