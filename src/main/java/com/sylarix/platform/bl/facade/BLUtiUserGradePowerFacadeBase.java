/*
 * Persists and queries UtiUserGradePower rows through BLUtiUserGradePowerAction, using a four-part
 * key of comCode, userCode, gradeCode and an int serialNo. Each call constructs its own DBManager,
 * opens platformDataSource, passes the manager to the action and closes it in finally. Changing
 * calls add a transaction that commits on normal return and rolls back then rethrows on any
 * Exception; queries run without one. Because serialNo is a primitive int, that key part can never
 * be null.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiUserGradePowerAction;
import com.sylarix.platform.dto.domain.UtiUserGradePowerDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表UtiUserGradePower的业务对象Facade基类
 */
public class BLUtiUserGradePowerFacadeBase {

	/**
	 * Insert commits only after the action returns; a thrown exception skips the commit, triggers
	 * rollback and is rethrown.
	 */
	public void insert(UtiUserGradePowerDto utiUserGradePowerDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUserGradePowerAction blUtiUserGradePowerAction = new BLUtiUserGradePowerAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUserGradePowerAction.insert(dbManager, utiUserGradePowerDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * serialNo is a primitive int, so a caller without a value must supply a number before
	 * calling; the four parts are passed in declared order.
	 */
	public void delete(String comCode, String userCode, String gradeCode, int serialNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUserGradePowerAction blUtiUserGradePowerAction = new BLUtiUserGradePowerAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUserGradePowerAction.delete(dbManager, comCode, userCode, gradeCode, serialNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes all power rows that match the caller's conditions in a single transaction.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUserGradePowerAction blUtiUserGradePowerAction = new BLUtiUserGradePowerAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUserGradePowerAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Update is committed as its own unit; on failure it rolls back before the exception leaves
	 * the method.
	 */
	public void update(UtiUserGradePowerDto utiUserGradePowerDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUserGradePowerAction blUtiUserGradePowerAction = new BLUtiUserGradePowerAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUserGradePowerAction.update(dbManager, utiUserGradePowerDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Fetch by the full four-part key; without a catch, errors pass straight through after close.
	 */
	public UtiUserGradePowerDto findByPrimaryKey(String comCode, String userCode, String gradeCode, int serialNo)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUserGradePowerAction blUtiUserGradePowerAction = new BLUtiUserGradePowerAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUserGradePowerAction.findByPrimaryKey(dbManager, comCode, userCode, gradeCode, serialNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging values go straight to the action, which returns the PageRecord.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUserGradePowerAction blUtiUserGradePowerAction = new BLUtiUserGradePowerAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUserGradePowerAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged variant returning the action's raw Collection.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUserGradePowerAction blUtiUserGradePowerAction = new BLUtiUserGradePowerAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUserGradePowerAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Counts power rows matching conditions on a fresh connection.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUserGradePowerAction blUtiUserGradePowerAction = new BLUtiUserGradePowerAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUserGradePowerAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
