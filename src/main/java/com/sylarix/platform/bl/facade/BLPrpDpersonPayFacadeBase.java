/*
 * Exposes BLPrpDpersonPayAction operations on PrpDpersonPayDto records, keyed by a long serialNo,
 * without exposing the connection to callers. Each method creates a fresh DBManager and action,
 * opens "platformDataSource", delegates, and closes in finally, so calls share nothing. Writes
 * wrap the action call in begin and commit, with rollback and rethrow of the original exception on
 * any failure. Reads open the connection only and return the action's result directly.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDpersonPayAction;
import com.sylarix.platform.dto.domain.PrpDpersonPayDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 人伤赔付标准表PrpDpersonPay的业务对象Facade基类
 */
public class BLPrpDpersonPayFacadeBase {

	/**
	 * Inserts one record in its own transaction; the DTO reaches the action exactly as given.
	 */
	public void insert(PrpDpersonPayDto prpDpersonPayDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpersonPayAction blPrpDpersonPayAction = new BLPrpDpersonPayAction(
				);
		// Opening inside the try means an open failure still reaches rollback and close.
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDpersonPayAction.insert(dbManager, prpDpersonPayDto);
			// Commit only follows a normal return from the action.
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			// Rethrowing the caught exception keeps its original type for the caller.
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes the record whose serialNo matches. Being a primitive long, the key can never be null
	 * here.
	 */
	public void delete(long serialNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpersonPayAction blPrpDpersonPayAction = new BLPrpDpersonPayAction(
				);
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDpersonPayAction.delete(dbManager, serialNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions goes to the action unchanged. The whole delete is one transaction, rolled back if
	 * the action throws.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpersonPayAction blPrpDpersonPayAction = new BLPrpDpersonPayAction(
				);
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDpersonPayAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Updates one record; the action decides the matching row from the DTO.
	 */
	public void update(PrpDpersonPayDto prpDpersonPayDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpersonPayAction blPrpDpersonPayAction = new BLPrpDpersonPayAction(
				);
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDpersonPayAction.update(dbManager, prpDpersonPayDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Lookup by serialNo with no transaction. The result is obtained before finally closes the
	 * connection.
	 */
	public PrpDpersonPayDto findByPrimaryKey(long serialNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpersonPayAction blPrpDpersonPayAction = new BLPrpDpersonPayAction(
				);
		try {
			dbManager.open("platformDataSource");
			return blPrpDpersonPayAction.findByPrimaryKey(dbManager, serialNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage pass through unchanged, so paging rules live in the action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpersonPayAction blPrpDpersonPayAction = new BLPrpDpersonPayAction(
				);
		try {
			dbManager.open("platformDataSource");
			return blPrpDpersonPayAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged form of the query, returning the action's Collection as is.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpersonPayAction blPrpDpersonPayAction = new BLPrpDpersonPayAction(
				);
		try {
			dbManager.open("platformDataSource");
			return blPrpDpersonPayAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Counts matches for conditions through the action, without a transaction.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpersonPayAction blPrpDpersonPayAction = new BLPrpDpersonPayAction(
				);
		try {
			dbManager.open("platformDataSource");
			return blPrpDpersonPayAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
