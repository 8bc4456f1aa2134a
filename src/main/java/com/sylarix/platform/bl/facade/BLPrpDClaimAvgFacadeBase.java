/*
 * Gives access to the record type whose delete and lookup take comCode, riskCode and kindCode.
 * Every method constructs its own DBManager and action object, opens "platformDataSource",
 * delegates and closes in finally. The writes run inside a transaction: commit on normal return;
 * on any Exception, rollback, then rethrow the same exception. The finds and getCount open no
 * transaction. With no fields, there is no shared state and no required call order.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDClaimAvgAction;
import com.sylarix.platform.dto.domain.PrpDClaimAvgDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDClaimAvg的业务对象Facade基类
 */
public class BLPrpDClaimAvgFacadeBase {

	public void insert(PrpDClaimAvgDto prpDClaimAvgDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDClaimAvgAction blPrpDClaimAvgAction = new BLPrpDClaimAvgAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDClaimAvgAction.insert(dbManager, prpDClaimAvgDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The three codes are passed on in the order comCode, riskCode, kindCode, the same order
	 * findByPrimaryKey uses; all are Strings, so the compiler cannot catch a swap.
	 */
	public void delete(String comCode, String riskCode, String kindCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDClaimAvgAction blPrpDClaimAvgAction = new BLPrpDClaimAvgAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDClaimAvgAction.delete(dbManager, comCode, riskCode, kindCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Any Exception from open, beginTransaction, the action or commit lands here, is
			// rolled back, and propagates unchanged.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDClaimAvgAction blPrpDClaimAvgAction = new BLPrpDClaimAvgAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDClaimAvgAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * update commits only after the action returns normally, so a partial failure inside it is
	 * undone by the rollback in the catch.
	 */
	public void update(PrpDClaimAvgDto prpDClaimAvgDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDClaimAvgAction blPrpDClaimAvgAction = new BLPrpDClaimAvgAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDClaimAvgAction.update(dbManager, prpDClaimAvgDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This lookup has no transaction, so it reads through a plain open connection that finally
	 * closes once the DTO is returned.
	 */
	public PrpDClaimAvgDto findByPrimaryKey(String comCode, String riskCode, String kindCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDClaimAvgAction blPrpDClaimAvgAction = new BLPrpDClaimAvgAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDClaimAvgAction.findByPrimaryKey(dbManager, comCode, riskCode, kindCode);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDClaimAvgAction blPrpDClaimAvgAction = new BLPrpDClaimAvgAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDClaimAvgAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Both findByConditions overloads take the same conditions text; this one returns every match
	 * as a raw Collection instead of one page.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDClaimAvgAction blPrpDClaimAvgAction = new BLPrpDClaimAvgAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDClaimAvgAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is fetched on a fresh connection, independent of any earlier findByConditions call
	 * with the same conditions.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDClaimAvgAction blPrpDClaimAvgAction = new BLPrpDClaimAvgAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDClaimAvgAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
