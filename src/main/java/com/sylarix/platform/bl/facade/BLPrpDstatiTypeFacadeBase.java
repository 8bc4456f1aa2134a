/*
 * Runs single operations on PrpDstatiType rows, whose key has four parts: risk code, kind code,
 * belong type and a DateTime validDate. Each method builds a fresh DBManager and
 * BLPrpDstatiTypeAction, opens "platformDataSource", delegates to the action and closes the
 * manager in finally. Insert, delete and update commit after the action returns. On an Exception
 * they roll back and rethrow it. Lookup, searches and count read without a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDstatiTypeAction;
import com.sylarix.platform.dto.domain.PrpDstatiTypeDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 统计类型信息表PrpDstatiType的业务对象Facade基类
 */
public class BLPrpDstatiTypeFacadeBase {

	/**
	 * A per-call manager means this insert cannot join an outer transaction. It commits or rolls
	 * back by itself.
	 */
	public void insert(PrpDstatiTypeDto prpDstatiTypeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDstatiTypeAction blPrpDstatiTypeAction = new BLPrpDstatiTypeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDstatiTypeAction.insert(dbManager, prpDstatiTypeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The rollback precedes the rethrow, so a half-done write never stays in place when
			// the exception reaches the caller.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * All four key parts, including validDate as a DateTime, are passed in the same order that
	 * findByPrimaryKey uses.
	 */
	public void delete(String riskCode, String kindCode, String belongType, DateTime validDate) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDstatiTypeAction blPrpDstatiTypeAction = new BLPrpDstatiTypeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDstatiTypeAction.delete(dbManager, riskCode, kindCode, belongType, validDate);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Update runs between begin and commit. An exception from the action skips the commit and goes
	 * to the rollback.
	 */
	public void update(PrpDstatiTypeDto prpDstatiTypeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDstatiTypeAction blPrpDstatiTypeAction = new BLPrpDstatiTypeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDstatiTypeAction.update(dbManager, prpDstatiTypeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Takes the same four-part key as delete. finally closes the manager after the action has
	 * built the DTO.
	 */
	public PrpDstatiTypeDto findByPrimaryKey(String riskCode, String kindCode, String belongType, DateTime validDate) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDstatiTypeAction blPrpDstatiTypeAction = new BLPrpDstatiTypeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDstatiTypeAction.findByPrimaryKey(dbManager, riskCode, kindCode, belongType, validDate);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage reach the action as given, and it builds the PageRecord.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDstatiTypeAction blPrpDstatiTypeAction = new BLPrpDstatiTypeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDstatiTypeAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged search: all matches for the conditions text come back in one Collection.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDstatiTypeAction blPrpDstatiTypeAction = new BLPrpDstatiTypeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDstatiTypeAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Uses the same conditions text as the searches and returns the action's count. No transaction
	 * is begun.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDstatiTypeAction blPrpDstatiTypeAction = new BLPrpDstatiTypeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDstatiTypeAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
