/*
 * Provides transactional writes and plain reads for PrpDagentinterfaceLog records by delegating to
 * BLPrpDagentinterfaceLogAction. Each method creates its own DBManager, opens it on
 * "platformDataSource", passes it to a new action, and closes it in finally. Writes place the
 * action call between beginTransaction and commitTransaction, calling rollbackTransaction and
 * rethrowing on failure; lookups, counts and paged queries skip the transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDagentinterfaceLogAction;
import com.sylarix.platform.dto.domain.PrpDagentinterfaceLogDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDagentinterfaceLog的业务对象Facade基类
 */
public class BLPrpDagentinterfaceLogFacadeBase {

	/**
	 * commitTransaction sits after the action call inside the try, so a failed insert never
	 * reaches it and instead triggers rollbackTransaction and a rethrow of the same exception.
	 */
	public void insert(PrpDagentinterfaceLogDto prpDagentinterfaceLogDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentinterfaceLogAction blPrpDagentinterfaceLogAction = new BLPrpDagentinterfaceLogAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentinterfaceLogAction.insert(dbManager, prpDagentinterfaceLogDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Records are addressed by a single String id, forwarded unchanged to the action;
	 * findByPrimaryKey uses the same key.
	 */
	public void delete(String id) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentinterfaceLogAction blPrpDagentinterfaceLogAction = new BLPrpDagentinterfaceLogAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentinterfaceLogAction.delete(dbManager, id);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The action call for these conditions runs inside one transaction, so the whole call is
	 * followed by either commitTransaction or rollbackTransaction.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentinterfaceLogAction blPrpDagentinterfaceLogAction = new BLPrpDagentinterfaceLogAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentinterfaceLogAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * On failure: the action update throws, the commit is skipped, rollbackTransaction runs, the
	 * exception is rethrown, and close runs last.
	 */
	public void update(PrpDagentinterfaceLogDto prpDagentinterfaceLogDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentinterfaceLogAction blPrpDagentinterfaceLogAction = new BLPrpDagentinterfaceLogAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentinterfaceLogAction.update(dbManager, prpDagentinterfaceLogDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No transaction is begun; the return expression finishes before finally closes the manager.
	 */
	public PrpDagentinterfaceLogDto findByPrimaryKey(String id) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentinterfaceLogAction blPrpDagentinterfaceLogAction = new BLPrpDagentinterfaceLogAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentinterfaceLogAction.findByPrimaryKey(dbManager, id);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentinterfaceLogAction blPrpDagentinterfaceLogAction = new BLPrpDagentinterfaceLogAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentinterfaceLogAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged counterpart of the method above, returning the action's Collection as is.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentinterfaceLogAction blPrpDagentinterfaceLogAction = new BLPrpDagentinterfaceLogAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentinterfaceLogAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The int from the action is returned unchanged once obtained, and then the manager is closed.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentinterfaceLogAction blPrpDagentinterfaceLogAction = new BLPrpDagentinterfaceLogAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentinterfaceLogAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
