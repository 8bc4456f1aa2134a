/*
 * Handles high-risk car model records through BLPrpDdangerCarModelAction, opening a new DBManager
 * on "platformDataSource" in each method and closing it in finally. Inserts, condition-based
 * deletes and updates run in a transaction that is committed after the action returns and rolled
 * back on any Exception. Reads include a six-part key lookup, a paged query and two distinct-value
 * queries, and nothing is stored between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDdangerCarModelAction;
import com.sylarix.platform.dto.domain.PrpDdangerCarModelDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 高风险车型表PrpDdangerCarModel的业务对象Facade基类
 */
public class BLPrpDdangerCarModelFacadeBase {

	/**
	 * Commit is the last step in the try, so it is skipped whenever the action's insert throws.
	 */
	public void insert(PrpDdangerCarModelDto prpDdangerCarModelDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdangerCarModelAction blPrpDdangerCarModelAction = new BLPrpDdangerCarModelAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDdangerCarModelAction.insert(dbManager, prpDdangerCarModelDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The partial write is undone first, then the caught exception is rethrown unchanged
			// for the caller.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * In this class, rows are removed only by a conditions string handed to the action as given.
	 * Several rows can go in one commit.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdangerCarModelAction blPrpDdangerCarModelAction = new BLPrpDdangerCarModelAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDdangerCarModelAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Update shares the insert pattern: one transaction per call, committed only after the
	 * action's update returns.
	 */
	public void update(PrpDdangerCarModelDto prpDdangerCarModelDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdangerCarModelAction blPrpDdangerCarModelAction = new BLPrpDdangerCarModelAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDdangerCarModelAction.update(dbManager, prpDdangerCarModelDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * All six key parts are forwarded in this order. Five are Strings, so swapping two codes still
	 * compiles but looks up a different key.
	 */
	public PrpDdangerCarModelDto findByPrimaryKey(String comCode, String carBandCode, String modelCode, String riskCode, String kindCode, DateTime startDate) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdangerCarModelAction blPrpDdangerCarModelAction = new BLPrpDdangerCarModelAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDdangerCarModelAction.findByPrimaryKey(dbManager, comCode, carBandCode, modelCode, riskCode, kindCode, startDate);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdangerCarModelAction blPrpDdangerCarModelAction = new BLPrpDdangerCarModelAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDdangerCarModelAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The facade name differs from the action's method name. This delegates to
	 * findDistinctByConditions and returns its Collection as is.
	 */
	public Collection findDistinctDangerCarModelByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdangerCarModelAction blPrpDdangerCarModelAction = new BLPrpDdangerCarModelAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDdangerCarModelAction.findDistinctByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No transaction is opened here. The collection is obtained from the action before finally
	 * closes the connection.
	 */
	public Collection findDistinctCarBandGroupCodeByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdangerCarModelAction blPrpDdangerCarModelAction = new BLPrpDdangerCarModelAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDdangerCarModelAction.findDistinctCarBandGroupCodeByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
