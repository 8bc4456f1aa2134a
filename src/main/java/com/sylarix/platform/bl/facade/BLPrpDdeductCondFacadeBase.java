/*
 * Manages deductible-condition rows through BLPrpDdeductCondAction, whose key has five String
 * parts. Every method creates a fresh DBManager on "platformDataSource" and a fresh action, and
 * releases the manager in finally, so no state carries between calls and no call order is
 * required. Insert, delete, deleteByConditions and update each commit one transaction after the
 * action returns and roll it back on any Exception. Finders and getCount read without a
 * transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDdeductCondAction;
import com.sylarix.platform.dto.domain.PrpDdeductCondDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 免赔条件表PrpDdeductCond的业务对象Facade基类
 */
public class BLPrpDdeductCondFacadeBase {

	/**
	 * The action works on the manager whose transaction was just begun. Commit is skipped if the
	 * action throws.
	 */
	public void insert(PrpDdeductCondDto prpDdeductCondDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdeductCondAction blPrpDdeductCondAction = new BLPrpDdeductCondAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDdeductCondAction.insert(dbManager, prpDdeductCondDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// After undoing partial work, the same exception object is rethrown. If rollback
			// itself fails, its exception propagates in place of the original.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The five key Strings are forwarded in this fixed order. Because they share one type, a
	 * misordered call compiles yet targets another key.
	 */
	public void delete(String riskCode, String clauseType, String kindCode, String deductCondCode, String deductPeriod) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdeductCondAction blPrpDdeductCondAction = new BLPrpDdeductCondAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDdeductCondAction.delete(dbManager, riskCode, clauseType, kindCode, deductCondCode, deductPeriod);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string is not inspected here. Whatever rows the action removes are committed
	 * as one unit.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdeductCondAction blPrpDdeductCondAction = new BLPrpDdeductCondAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDdeductCondAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The whole DTO goes to the action, which decides the row to change. This class only supplies
	 * the transaction.
	 */
	public void update(PrpDdeductCondDto prpDdeductCondDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdeductCondAction blPrpDdeductCondAction = new BLPrpDdeductCondAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDdeductCondAction.update(dbManager, prpDdeductCondDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Uses the same five-part key order as delete. The result is computed before the connection
	 * closes in finally.
	 */
	public PrpDdeductCondDto findByPrimaryKey(String riskCode, String clauseType, String kindCode, String deductCondCode, String deductPeriod) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdeductCondAction blPrpDdeductCondAction = new BLPrpDdeductCondAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDdeductCondAction.findByPrimaryKey(dbManager, riskCode, clauseType, kindCode, deductCondCode, deductPeriod);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging arguments are not validated here: (conds, 1, 25) reaches the action exactly as
	 * (conds, 1, 25).
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdeductCondAction blPrpDdeductCondAction = new BLPrpDdeductCondAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDdeductCondAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdeductCondAction blPrpDdeductCondAction = new BLPrpDdeductCondAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDdeductCondAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count comes from its own connection, so it is not tied to any other call's transaction.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdeductCondAction blPrpDdeductCondAction = new BLPrpDdeductCondAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDdeductCondAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
