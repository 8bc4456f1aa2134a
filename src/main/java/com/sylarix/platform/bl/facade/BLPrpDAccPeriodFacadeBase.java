/*
 * Gives callers methods that take no DBManager: each call creates its own DBManager on
 * "platformDataSource" and hands it to a new BLPrpDAccPeriodAction. The insert, delete,
 * deleteByConditions and update methods wrap the action call in a transaction. They commit on
 * success, and on any exception they roll back and rethrow the same exception. The read methods
 * open the connection without starting a transaction. Every method closes the DBManager in a
 * finally block, so no connection outlives a call and no two calls share one.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDAccPeriodAction;
import com.sylarix.platform.dto.domain.PrpDAccPeriodDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDAccPeriod的业务对象Facade基类
 */
public class BLPrpDAccPeriodFacadeBase {

	/**
	 * Runs the steps in order: open the connection, begin the transaction, insert, then commit.
	 * Because the commit is the last step in the try block, an exception from the insert skips it
	 * and reaches the rollback instead.
	 */
	public void insert(PrpDAccPeriodDto prpDAccPeriodDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAccPeriodAction blPrpDAccPeriodAction = new BLPrpDAccPeriodAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDAccPeriodAction.insert(dbManager, prpDAccPeriodDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Undoes any partial work from this transaction; the exception is then rethrown
			// unchanged, so callers see the original failure.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Runs on both the success and the failure path, after commit or rollback, and
			// releases the connection opened for this call.
			dbManager.close();
		}
	}

	/**
	 * Follows the same transaction pattern as insert; accPeriod is the key of the row to delete.
	 */
	public void delete(String accPeriod) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAccPeriodAction blPrpDAccPeriodAction = new BLPrpDAccPeriodAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDAccPeriodAction.delete(dbManager, accPeriod);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions are passed on to the action with no blank check here.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAccPeriodAction blPrpDAccPeriodAction = new BLPrpDAccPeriodAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDAccPeriodAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDAccPeriodDto prpDAccPeriodDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAccPeriodAction blPrpDAccPeriodAction = new BLPrpDAccPeriodAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDAccPeriodAction.update(dbManager, prpDAccPeriodDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * A plain read: no transaction is started, so there is nothing to commit or roll back.
	 */
	public PrpDAccPeriodDto findByPrimaryKey(String accPeriod) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAccPeriodAction blPrpDAccPeriodAction = new BLPrpDAccPeriodAction();
		try {
			dbManager.open("platformDataSource");
			// The return value is computed before the finally block runs, so the connection is
			// closed only after the lookup has finished.
			return blPrpDAccPeriodAction.findByPrimaryKey(dbManager, accPeriod);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging and the blank-filter handling are left to the action; this method only supplies the
	 * connection and closes it afterwards.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAccPeriodAction blPrpDAccPeriodAction = new BLPrpDAccPeriodAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDAccPeriodAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAccPeriodAction blPrpDAccPeriodAction = new BLPrpDAccPeriodAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDAccPeriodAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Opens a connection just for this count and closes it in finally, even if the count throws.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAccPeriodAction blPrpDAccPeriodAction = new BLPrpDAccPeriodAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDAccPeriodAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
