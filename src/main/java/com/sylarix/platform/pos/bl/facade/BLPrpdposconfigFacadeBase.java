/*
 * Gives one-call access to the Prpdposconfig operations of BLPrpdposconfigAction, each on a fresh
 * DBManager opened on the platformDataSource data source and closed in finally. The four changing
 * operations run in a transaction that is committed after the action returns. On any failure it is
 * rolled back and the same exception is rethrown. Lookups and counts run without a transaction.
 * Single rows are addressed by an int id, and nothing is shared between calls.
 */
package com.sylarix.platform.pos.bl.facade;

import com.sylarix.platform.pos.bl.action.domain.BLPrpdposconfigAction;
import com.sylarix.platform.pos.dto.domain.PrpdposconfigDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * POS机配置表Prpdposconfig的业务对象Facade基类
 */
public class BLPrpdposconfigFacadeBase {

	/**
	 * beginTransaction follows open, and the commit follows the action. If anything between them
	 * throws, the catch rolls back and rethrows, so the caller still receives the original
	 * exception.
	 */
	public void insert(PrpdposconfigDto prpdposconfigDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpdposconfigAction blPrpdposconfigAction = new BLPrpdposconfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpdposconfigAction.insert(dbManager, prpdposconfigDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The int id goes to the action unchanged; the delete becomes permanent only at the commit
	 * below.
	 */
	public void delete(int id) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpdposconfigAction blPrpdposconfigAction = new BLPrpdposconfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpdposconfigAction.delete(dbManager, id);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions is passed through as is; a failure rolls back every row already removed by it.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpdposconfigAction blPrpdposconfigAction = new BLPrpdposconfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpdposconfigAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same open, begin, act, commit order as insert, with rollback and rethrow on failure.
	 */
	public void update(PrpdposconfigDto prpdposconfigDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpdposconfigAction blPrpdposconfigAction = new BLPrpdposconfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpdposconfigAction.update(dbManager, prpdposconfigDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No transaction for a lookup; the result is computed before finally closes the connection.
	 */
	public PrpdposconfigDto findByPrimaryKey(int id) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpdposconfigAction blPrpdposconfigAction = new BLPrpdposconfigAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpdposconfigAction.findByPrimaryKey(dbManager, id);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging values are passed through, and the action's PageRecord is returned as built.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpdposconfigAction blPrpdposconfigAction = new BLPrpdposconfigAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpdposconfigAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's unpaged result for conditions.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpdposconfigAction blPrpdposconfigAction = new BLPrpdposconfigAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpdposconfigAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Read-only, so the connection is opened without beginTransaction.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpdposconfigAction blPrpdposconfigAction = new BLPrpdposconfigAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpdposconfigAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
