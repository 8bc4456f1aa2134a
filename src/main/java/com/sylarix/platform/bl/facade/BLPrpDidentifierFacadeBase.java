/*
 * Exposes the identifier records through per-call database sessions. Each method creates a
 * DBManager, opens "platformDataSource", passes it to a fresh BLPrpDidentifierAction, and closes
 * it in finally. Writes are bracketed by beginTransaction and commitTransaction, with
 * rollbackTransaction and a rethrow on any Exception. Lookups and getCount skip the transaction.
 * Since nothing is stored on the instance, two calls never share a connection or a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDidentifierAction;
import com.sylarix.platform.dto.domain.PrpDidentifierDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 标识符表PrpDidentifier的业务对象Facade基类
 */
public class BLPrpDidentifierFacadeBase {

	/**
	 * The action receives the DTO as given. Any field checks are left to the action, since none
	 * are made here.
	 */
	public void insert(PrpDidentifierDto prpDidentifierDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDidentifierAction blPrpDidentifierAction =
				new BLPrpDidentifierAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDidentifierAction.insert(dbManager, prpDidentifierDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * A single identifierCode is the whole key. It is forwarded without a null check.
	 */
	public void delete(String identifierCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDidentifierAction blPrpDidentifierAction =
				new BLPrpDidentifierAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDidentifierAction.delete(dbManager, identifierCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Whatever rows the conditions match are removed in one transaction. If the action throws
	 * partway, the catch requests a rollback before rethrowing.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDidentifierAction blPrpDidentifierAction =
				new BLPrpDidentifierAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDidentifierAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The update goes through the same commit-or-rollback pattern as insert, on a manager opened
	 * just for this call.
	 */
	public void update(PrpDidentifierDto prpDidentifierDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDidentifierAction blPrpDidentifierAction =
				new BLPrpDidentifierAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDidentifierAction.update(dbManager, prpDidentifierDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The lookup returns the action's DTO directly. The manager is closed in finally even when the
	 * action throws.
	 */
	public PrpDidentifierDto findByPrimaryKey(String identifierCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDidentifierAction blPrpDidentifierAction =
				new BLPrpDidentifierAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDidentifierAction.findByPrimaryKey(dbManager,
					identifierCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are not checked here; the action decides how it treats out-of-range
	 * pages.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDidentifierAction blPrpDidentifierAction =
				new BLPrpDidentifierAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDidentifierAction.findByConditions(dbManager,
					conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The unpaged query returns the action's Collection from a session that is closed before the
	 * caller sees it.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDidentifierAction blPrpDidentifierAction =
				new BLPrpDidentifierAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDidentifierAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count runs in its own session, with no transaction, separate from any paged query.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDidentifierAction blPrpDidentifierAction =
				new BLPrpDidentifierAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDidentifierAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
