/*
 * Wraps BLUtiUwConditionAction so that each UtiUwCondition operation runs on its own
 * platformDataSource connection, created by a new DBManager and closed in finally. The key is
 * seven values, comCode, modelNo, nodeNo, riskCode, uwType, factorCode and factorValueNo, mixing
 * strings and ints. Changes are made inside a transaction that commits when the action returns and
 * rolls back then rethrows on any Exception; reads and counts run outside a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiUwConditionAction;
import com.sylarix.platform.dto.domain.UtiUwConditionDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表UtiUwCondition的业务对象Facade基类
 */
public class BLUtiUwConditionFacadeBase {

	/**
	 * One insert per transaction; the connection is closed whether the commit or the rollback ran.
	 */
	public void insert(UtiUwConditionDto utiUwConditionDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwConditionAction blUtiUwConditionAction = new BLUtiUwConditionAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUwConditionAction.insert(dbManager, utiUwConditionDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The seven key parts are passed in declared order; because modelNo, nodeNo and factorValueNo
	 * are ints and the rest strings, the compiler rejects a string-for-int swap but not a swap
	 * between two strings, such as riskCode and uwType.
	 */
	public void delete(String comCode, int modelNo, int nodeNo, String riskCode, String uwType, String factorCode, int factorValueNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwConditionAction blUtiUwConditionAction = new BLUtiUwConditionAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUwConditionAction.delete(dbManager, comCode, modelNo, nodeNo, riskCode, uwType, factorCode, factorValueNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Bulk delete by raw conditions text, committed as one unit.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwConditionAction blUtiUwConditionAction = new BLUtiUwConditionAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUwConditionAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Update runs in its own transaction with the same rollback-and-rethrow path as insert.
	 */
	public void update(UtiUwConditionDto utiUwConditionDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwConditionAction blUtiUwConditionAction = new BLUtiUwConditionAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUwConditionAction.update(dbManager, utiUwConditionDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Lookup by the same seven-part key in the same order as delete; no transaction is opened.
	 */
	public UtiUwConditionDto findByPrimaryKey(String comCode, int modelNo, int nodeNo, String riskCode, String uwType, String factorCode, int factorValueNo)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwConditionAction blUtiUwConditionAction = new BLUtiUwConditionAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUwConditionAction.findByPrimaryKey(dbManager, comCode, modelNo, nodeNo, riskCode, uwType, factorCode, factorValueNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paged search; the facade supplies only the connection around the action's call.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwConditionAction blUtiUwConditionAction = new BLUtiUwConditionAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUwConditionAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns all matches as the action's raw Collection.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwConditionAction blUtiUwConditionAction = new BLUtiUwConditionAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUwConditionAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Count of matching rows, read on a separate connection that is closed before the method
	 * returns.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwConditionAction blUtiUwConditionAction = new BLUtiUwConditionAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUwConditionAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
