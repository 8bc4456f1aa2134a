/*
 * Serves PrpDcustomerIdvDto records, keyed by a single customerCode, through per-call
 * BLPrpDcustomerIdvAction and DBManager instances opened on "platformDataSource". The class only
 * manages the connection and the transaction around the action, which does the work. Inserts,
 * deletes and updates begin a transaction, call the action and commit. Any exception triggers a
 * rollback and is rethrown. Key lookup, searches and count call the action directly. Each method
 * closes its manager in finally, and with no fields nothing carries from one call to the next.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcustomerIdvAction;
import com.sylarix.platform.dto.domain.PrpDcustomerIdvDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 个人客户表PrpDcustomerIdv的业务对象Facade基类
 */
public class BLPrpDcustomerIdvFacadeBase {

	/**
	 * Nothing from this insert is committed unless the action returns normally and
	 * commitTransaction succeeds.
	 */
	public void insert(PrpDcustomerIdvDto prpDcustomerIdvDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerIdvAction blPrpDcustomerIdvAction = new BLPrpDcustomerIdvAction();
		try {
			dbManager.open("platformDataSource");
			// The transaction is begun on the freshly opened connection, so the action's writes
			// are bound to this call's commit or rollback.
			dbManager.beginTransaction();
			blPrpDcustomerIdvAction.insert(dbManager, prpDcustomerIdvDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The rollback handles failures from the action and from the commit alike; the rethrow
			// passes the original exception up unchanged.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Close is the last step on every path through this method.
			dbManager.close();
		}
	}

	/**
	 * Deletes by customerCode alone; the value reaches the action without a null check.
	 */
	public void delete(String customerCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerIdvAction blPrpDcustomerIdvAction = new BLPrpDcustomerIdvAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcustomerIdvAction.delete(dbManager, customerCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The condition string goes to the action unmodified, and its deletions share one commit or
	 * one rollback.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerIdvAction blPrpDcustomerIdvAction = new BLPrpDcustomerIdvAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcustomerIdvAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Uses the same transaction steps as insert, so a failed update leaves nothing behind from
	 * this call.
	 */
	public void update(PrpDcustomerIdvDto prpDcustomerIdvDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerIdvAction blPrpDcustomerIdvAction = new BLPrpDcustomerIdvAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcustomerIdvAction.update(dbManager, prpDcustomerIdvDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * A read without a transaction; the value from the action is taken before finally closes the
	 * manager.
	 */
	public PrpDcustomerIdvDto findByPrimaryKey(String customerCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerIdvAction blPrpDcustomerIdvAction = new BLPrpDcustomerIdvAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerIdvAction.findByPrimaryKey(dbManager, customerCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Page number and row count are passed straight through, with no bounds or defaults applied
	 * here.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerIdvAction blPrpDcustomerIdvAction = new BLPrpDcustomerIdvAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerIdvAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This one-argument overload returns the full Collection from the action rather than a
	 * PageRecord.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerIdvAction blPrpDcustomerIdvAction = new BLPrpDcustomerIdvAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerIdvAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This count runs on its own connection, so a search made afterwards may return a different
	 * number of rows.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcustomerIdvAction blPrpDcustomerIdvAction = new BLPrpDcustomerIdvAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcustomerIdvAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
