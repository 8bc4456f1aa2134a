/*
 * Lets callers run BLPrpDplaneAction operations on PrpDplaneDto records, keyed by a String
 * planeCode, without managing a connection. Each method opens a fresh DBManager on
 * "platformDataSource", passes it to a new action and closes it in finally. Insert, delete,
 * deleteByConditions and update add a transaction: commit after the action returns, rollback then
 * rethrow on any exception. Lookups, queries and counts use no transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDplaneAction;
import com.sylarix.platform.dto.domain.PrpDplaneDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 飞机代码表PrpDplane的业务对象Facade基类
 */
public class BLPrpDplaneFacadeBase {

	/**
	 * Inserts one record in a transaction of its own; a second facade call commits separately.
	 */
	public void insert(PrpDplaneDto prpDplaneDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDplaneAction blPrpDplaneAction = new BLPrpDplaneAction();
		// open is inside the try, so a failed open still passes through rollback and close.
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDplaneAction.insert(dbManager, prpDplaneDto);
			// Commit runs only after the action returned without throwing.
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			// The original exception is rethrown after rollback, unchanged.
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes by planeCode, passed to the action without checks, so null or blank codes are
	 * handled there.
	 */
	public void delete(String planeCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDplaneAction blPrpDplaneAction = new BLPrpDplaneAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDplaneAction.delete(dbManager, planeCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions is forwarded unchanged; a failure rolls back the whole delete.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDplaneAction blPrpDplaneAction = new BLPrpDplaneAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDplaneAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Updates one record; the row to change is chosen by the action from the DTO.
	 */
	public void update(PrpDplaneDto prpDplaneDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDplaneAction blPrpDplaneAction = new BLPrpDplaneAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDplaneAction.update(dbManager, prpDplaneDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Read-only lookup by planeCode. The value is returned before finally closes the connection.
	 */
	public PrpDplaneDto findByPrimaryKey(String planeCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDplaneAction blPrpDplaneAction = new BLPrpDplaneAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDplaneAction.findByPrimaryKey(dbManager, planeCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging values go to the action untouched, so it defines their base and limits.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDplaneAction blPrpDplaneAction = new BLPrpDplaneAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDplaneAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged version of the query, returning the action's Collection.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDplaneAction blPrpDplaneAction = new BLPrpDplaneAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDplaneAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's count for conditions, with no transaction.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDplaneAction blPrpDplaneAction = new BLPrpDplaneAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDplaneAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
