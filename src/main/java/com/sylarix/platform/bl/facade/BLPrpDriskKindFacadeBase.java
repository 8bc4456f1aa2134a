/*
 * Runs single operations on PrpDriskKind rows, whose key pairs an underwriting-year string with a
 * risk kind code. Each call gets its own DBManager and BLPrpDriskKindAction and opens
 * "platformDataSource". The manager is closed in finally whatever happens. Insert, delete and
 * update commit only after the action returns, and on an Exception they roll back before
 * rethrowing it. The lookup and the searches read without beginning a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDriskKindAction;
import com.sylarix.platform.dto.domain.PrpDriskKindDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 险种大类表PrpDriskKind的业务对象Facade基类
 */
public class BLPrpDriskKindFacadeBase {

	/**
	 * The DTO is forwarded unchanged. This method adds only the session and transaction around the
	 * action's insert.
	 */
	public void insert(PrpDriskKindDto prpDriskKindDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDriskKindAction blPrpDriskKindAction = new BLPrpDriskKindAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDriskKindAction.insert(dbManager, prpDriskKindDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The caller receives the original exception, but only after the rollback has undone
			// this call's write.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * uwYear and riskKindCode are passed in that order. findByPrimaryKey below takes the same pair
	 * in the same order.
	 */
	public void delete(String uwYear, String riskKindCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDriskKindAction blPrpDriskKindAction = new BLPrpDriskKindAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDriskKindAction.delete(dbManager, uwYear, riskKindCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Begin, action update, then commit. Any exception from the update skips the commit and goes
	 * to the rollback.
	 */
	public void update(PrpDriskKindDto prpDriskKindDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDriskKindAction blPrpDriskKindAction = new BLPrpDriskKindAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDriskKindAction.update(dbManager, prpDriskKindDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No transaction is begun for this read. The manager is still closed in finally after the
	 * action returns.
	 */
	public PrpDriskKindDto findByPrimaryKey(String uwYear, String riskKindCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDriskKindAction blPrpDriskKindAction = new BLPrpDriskKindAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDriskKindAction.findByPrimaryKey(dbManager, uwYear, riskKindCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paged search: pageNo and rowsPerPage reach the action untouched.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDriskKindAction blPrpDriskKindAction = new BLPrpDriskKindAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDriskKindAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns all rows matching the conditions text in one Collection.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDriskKindAction blPrpDriskKindAction = new BLPrpDriskKindAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDriskKindAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
