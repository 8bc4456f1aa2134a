/*
 * Exposes the UtiUwFactor table through BLUtiUwFactorAction, keyed by uwType, classCode and
 * factorCode. Each method makes a new DBManager, opens platformDataSource, lets the action work on
 * that connection and closes it in finally, so no DBManager outlives a call. Inserts, updates and
 * deletes run inside a transaction that commits after the action returns and rolls back on any
 * Exception before rethrowing it; queries and counts do not start one.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiUwFactorAction;
import com.sylarix.platform.dto.domain.UtiUwFactorDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 核保信息管理UtiUwFactor的业务对象Facade基类
 */
public class BLUtiUwFactorFacadeBase {

	/**
	 * If commitTransaction itself throws, control still reaches the catch, so rollback runs and
	 * the commit's exception is rethrown.
	 */
	public void insert(UtiUwFactorDto utiUwFactorDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwFactorAction blUtiUwFactorAction = new BLUtiUwFactorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUwFactorAction.insert(dbManager, utiUwFactorDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * All three key parts are strings, so passing them out of order compiles and silently
	 * addresses a different key; keep the uwType, classCode, factorCode order.
	 */
	public void delete(String uwType, String classCode, String factorCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwFactorAction blUtiUwFactorAction = new BLUtiUwFactorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUwFactorAction.delete(dbManager, uwType, classCode, factorCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Removes every factor row matching conditions in one transaction.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwFactorAction blUtiUwFactorAction = new BLUtiUwFactorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUwFactorAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Update is committed alone; on failure it is rolled back and the exception rethrown.
	 */
	public void update(UtiUwFactorDto utiUwFactorDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwFactorAction blUtiUwFactorAction = new BLUtiUwFactorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUwFactorAction.update(dbManager, utiUwFactorDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Read by the three-part key in the same order as delete, without a transaction.
	 */
	public UtiUwFactorDto findByPrimaryKey(String uwType, String classCode, String factorCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwFactorAction blUtiUwFactorAction = new BLUtiUwFactorAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUwFactorAction.findByPrimaryKey(dbManager, uwType, classCode, factorCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Page number and size pass straight through; the action builds the PageRecord.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwFactorAction blUtiUwFactorAction = new BLUtiUwFactorAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUwFactorAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged query returning the action's raw Collection.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwFactorAction blUtiUwFactorAction = new BLUtiUwFactorAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUwFactorAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Counts matching factor rows; the connection is closed before the count reaches the caller.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwFactorAction blUtiUwFactorAction = new BLUtiUwFactorAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUwFactorAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
