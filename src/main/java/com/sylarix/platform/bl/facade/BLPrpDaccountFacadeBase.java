/*
 * Executes each PrpDaccount operation through BLPrpDaccountAction, using a new DBManager opened on
 * "platformDataSource" for every call and closed in finally. A record is keyed by reinsCode and an
 * int serialNo, so the serial number can never be null. Insert, delete, deleteByConditions and
 * update commit after the action returns, and on any exception roll back and rethrow. Lookups and
 * counts run without a transaction. No fields exist, so each call is independent of the others.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDaccountAction;
import com.sylarix.platform.dto.domain.PrpDaccountDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDaccount的业务对象Facade基类
 */
public class BLPrpDaccountFacadeBase {

	/**
	 * The insert commits only if the action call and commitTransaction both complete; otherwise
	 * control moves to the rollback.
	 */
	public void insert(PrpDaccountDto prpDaccountDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDaccountAction blPrpDaccountAction = new BLPrpDaccountAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDaccountAction.insert(dbManager, prpDaccountDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Runs before finally closes the session, so the rollback applies to the still-open
			// transaction; the exception is then rethrown unchanged.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * serialNo is a primitive int, so callers must supply a number; 0 is passed through like any
	 * other value.
	 */
	public void delete(String reinsCode, int serialNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDaccountAction blPrpDaccountAction = new BLPrpDaccountAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDaccountAction.delete(dbManager, reinsCode, serialNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions text is handed to the action as-is, and all of its deletes commit or roll
	 * back together.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDaccountAction blPrpDaccountAction = new BLPrpDaccountAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDaccountAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Follows the same begin, act, commit order as insert, with the same rollback and close on
	 * failure.
	 */
	public void update(PrpDaccountDto prpDaccountDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDaccountAction blPrpDaccountAction = new BLPrpDaccountAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDaccountAction.update(dbManager, prpDaccountDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Read without a transaction, using the same reinsCode and serialNo pair as delete; the
	 * manager is closed after the action returns.
	 */
	public PrpDaccountDto findByPrimaryKey(String reinsCode, int serialNo)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDaccountAction blPrpDaccountAction = new BLPrpDaccountAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDaccountAction.findByPrimaryKey(dbManager, reinsCode, serialNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage pass straight to the action, which builds the PageRecord.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDaccountAction blPrpDaccountAction = new BLPrpDaccountAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDaccountAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged lookup: the whole Collection comes back from the action in a single call.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDaccountAction blPrpDaccountAction = new BLPrpDaccountAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDaccountAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count runs in its own session, separate from any finder call made before or after it.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDaccountAction blPrpDaccountAction = new BLPrpDaccountAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDaccountAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
