/*
 * Gives callers single-call access to the PrpDFactory table by handing each request to
 * BLPrpDFactoryAction on a connection that the call opens and closes itself. Every method builds a
 * fresh DBManager and action, opens "platformDataSource", delegates, and closes the manager in a
 * finally block, so no connection or state carries over between calls. The four write methods run
 * the action inside a transaction that is committed on success, or rolled back before the same
 * exception is rethrown. The four read methods open no transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDFactoryAction;
import com.sylarix.platform.dto.domain.PrpDFactoryDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDFactory的业务对象Facade基类
 */
public class BLPrpDFactoryFacadeBase {

	/**
	 * Inserts one row built from the DTO. The DTO goes to the action unchanged, and this method
	 * checks none of its fields.
	 */
	public void insert(PrpDFactoryDto prpDFactoryDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDFactoryAction blPrpDFactoryAction = new BLPrpDFactoryAction();
		try {
			dbManager.open("platformDataSource");
			// The transaction has to start after open and before the action call, so that the
			// commit or the rollback covers the insert.
			dbManager.beginTransaction();
			blPrpDFactoryAction.insert(dbManager, prpDFactoryDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Undoes any partial work, then rethrows the same exception object so the caller sees
			// the original failure. Only Exception subclasses reach this block; an Error skips the
			// rollback, but the finally still runs.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Runs after the commit or the rollback, on success and failure alike, so each call
			// releases the connection it opened.
			dbManager.close();
		}
	}

	/**
	 * Removes the row for the single key factoryCode in its own transaction, passing the code
	 * through as given.
	 */
	public void delete(String factoryCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDFactoryAction blPrpDFactoryAction = new BLPrpDFactoryAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDFactoryAction.delete(dbManager, factoryCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Every row the conditions string selects is deleted inside one transaction, so a failure
	 * rolls the whole batch back together.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDFactoryAction blPrpDFactoryAction = new BLPrpDFactoryAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDFactoryAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDFactoryDto prpDFactoryDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDFactoryAction blPrpDFactoryAction = new BLPrpDFactoryAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDFactoryAction.update(dbManager, prpDFactoryDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Read path without a transaction. The action's result is returned as is, and this layer adds
	 * no handling for a missing row.
	 */
	public PrpDFactoryDto findByPrimaryKey(String factoryCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDFactoryAction blPrpDFactoryAction = new BLPrpDFactoryAction();
		try {
			dbManager.open("platformDataSource");
			// The return value is evaluated before the finally closes the manager, so the lookup
			// runs on an open connection.
			return blPrpDFactoryAction.findByPrimaryKey(dbManager, factoryCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage reach the action exactly as given; nothing here checks them for zero
	 * or negative values.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDFactoryAction blPrpDFactoryAction = new BLPrpDFactoryAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDFactoryAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unlike the paged overload, this one returns the whole collection of matches in a single
	 * call.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDFactoryAction blPrpDFactoryAction = new BLPrpDFactoryAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDFactoryAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Counts matching rows through the action. No transaction is opened because nothing is
	 * written.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDFactoryAction blPrpDFactoryAction = new BLPrpDFactoryAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDFactoryAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
