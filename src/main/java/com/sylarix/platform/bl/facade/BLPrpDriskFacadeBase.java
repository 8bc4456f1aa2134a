/*
 * Runs single operations on PrpDrisk rows keyed by a risk code. Every method creates a new
 * DBManager and BLPrpDriskAction, opens "platformDataSource", calls the action and closes the
 * manager in finally. Insert, delete and update run between begin and commit. If anything throws,
 * they roll back and rethrow the same exception. The key lookup and both searches run without a
 * transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDriskAction;
import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 险种代码表PrpDrisk的业务对象Facade基类
 */
public class BLPrpDriskFacadeBase {

	/**
	 * The action performs the insert on the manager opened here. The commit after it makes the row
	 * visible only when no exception occurred.
	 */
	public void insert(PrpDriskDto prpDriskDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDriskAction blPrpDriskAction = new BLPrpDriskAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDriskAction.insert(dbManager, prpDriskDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rolling back before rethrowing keeps a failed insert, delete or update from leaving
			// partial changes behind.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes by riskCode alone within its own transaction. A failure rolls back and propagates to
	 * the caller.
	 */
	public void delete(String riskCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDriskAction blPrpDriskAction = new BLPrpDriskAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDriskAction.delete(dbManager, riskCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Update is delegated whole to the action. This method only supplies the connection and
	 * transaction boundaries.
	 */
	public void update(PrpDriskDto prpDriskDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDriskAction blPrpDriskAction = new BLPrpDriskAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDriskAction.update(dbManager, prpDriskDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The manager is closed in finally after the action has returned its result.
	 */
	public PrpDriskDto findByPrimaryKey(String riskCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDriskAction blPrpDriskAction = new BLPrpDriskAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDriskAction.findByPrimaryKey(dbManager, riskCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage go to the action unchanged, and it builds the PageRecord.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDriskAction blPrpDriskAction = new BLPrpDriskAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDriskAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged search: the whole result for the conditions text comes back in one Collection.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDriskAction blPrpDriskAction = new BLPrpDriskAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDriskAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
