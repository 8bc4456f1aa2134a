/*
 * Covers the record type whose delete and lookup take a computerID and a userCode, with each
 * operation in a session it opens and closes itself. A method creates a DBManager and an action
 * object, opens "platformDataSource", and hands the manager to the action method of the same name.
 * insert, delete, deleteByConditions and update add a transaction: committed after the action
 * returns, rolled back when any Exception is thrown, and the exception is rethrown. Lookups and
 * getCount add no transaction. Because nothing is stored on the instance, calls do not affect each
 * other.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDComputerIDBundledUserCodeAction;
import com.sylarix.platform.dto.domain.PrpDComputerIDBundledUserCodeDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDComputerIDBundledUserCode的业务对象Facade基类
 */
public class BLPrpDComputerIDBundledUserCodeFacadeBase {

	/**
	 * The insert is committed before this method returns, so the new row is stored by the time the
	 * caller continues.
	 */
	public void insert(PrpDComputerIDBundledUserCodeDto prpDComputerIDBundledUserCodeDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDComputerIDBundledUserCodeAction blPrpDComputerIDBundledUserCodeAction = new BLPrpDComputerIDBundledUserCodeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDComputerIDBundledUserCodeAction.insert(dbManager, prpDComputerIDBundledUserCodeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The rollback covers every step from open onward, and the caught exception is
			// rethrown as is, so callers see the exact failure type.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * computerID then userCode is the order the action receives, matching findByPrimaryKey; both
	 * are Strings, so arguments passed in reverse still compile.
	 */
	public void delete(String computerID, String userCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDComputerIDBundledUserCodeAction blPrpDComputerIDBundledUserCodeAction = new BLPrpDComputerIDBundledUserCodeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDComputerIDBundledUserCodeAction.delete(dbManager, computerID, userCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions is forwarded untouched; the action decides which rows it matches, and this method
	 * makes that deletion one commit.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDComputerIDBundledUserCodeAction blPrpDComputerIDBundledUserCodeAction = new BLPrpDComputerIDBundledUserCodeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDComputerIDBundledUserCodeAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same transaction pattern as insert; only the action method differs, so a change to the
	 * pattern has to be made in each write method.
	 */
	public void update(PrpDComputerIDBundledUserCodeDto prpDComputerIDBundledUserCodeDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDComputerIDBundledUserCodeAction blPrpDComputerIDBundledUserCodeAction = new BLPrpDComputerIDBundledUserCodeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDComputerIDBundledUserCodeAction.update(dbManager, prpDComputerIDBundledUserCodeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Reads without a transaction and returns whatever the action finds for the two-part key
	 * before close runs in finally.
	 */
	public PrpDComputerIDBundledUserCodeDto findByPrimaryKey(String computerID, String userCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDComputerIDBundledUserCodeAction blPrpDComputerIDBundledUserCodeAction = new BLPrpDComputerIDBundledUserCodeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDComputerIDBundledUserCodeAction.findByPrimaryKey(dbManager, computerID, userCode);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDComputerIDBundledUserCodeAction blPrpDComputerIDBundledUserCodeAction = new BLPrpDComputerIDBundledUserCodeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDComputerIDBundledUserCodeAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the raw Collection from the action for the full condition, with no paging.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDComputerIDBundledUserCodeAction blPrpDComputerIDBundledUserCodeAction = new BLPrpDComputerIDBundledUserCodeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDComputerIDBundledUserCodeAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * getCount shares the conditions form with findByConditions, letting a caller size paging,
	 * though each call uses its own connection.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDComputerIDBundledUserCodeAction blPrpDComputerIDBundledUserCodeAction = new BLPrpDComputerIDBundledUserCodeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDComputerIDBundledUserCodeAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
