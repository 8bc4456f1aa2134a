/*
 * Runs each create, read, update, delete and count on PrpDrateCondCI data through a fresh
 * BLPrpDrateCondCIAction. For that one call, the action gets a DBManager opened on
 * platformDataSource. Writes are bracketed by beginTransaction and commitTransaction, with
 * rollbackTransaction and a rethrow on any exception. Reads only open, delegate and return. The
 * manager is closed in finally on every path, and the class has no fields, so separate calls never
 * share a session.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDrateCondCIAction;
import com.sylarix.platform.dto.domain.PrpDrateCondCIDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 机动车费率因子表PrpDrateCondCI的业务对象Facade基类
 */
public class BLPrpDrateCondCIFacadeBase {

	public void insert(PrpDrateCondCIDto prpDrateCondCIDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateCondCIAction blPrpDrateCondCIAction =
				new BLPrpDrateCondCIAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateCondCIAction.insert(dbManager, prpDrateCondCIDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * A record is identified by six values in this order: comCode, riskCode, factorType, kindCode,
	 * ratePeriod, factorCode. ratePeriod is a primitive long, so unlike the five strings it can
	 * never be null.
	 */
	public void delete(String comCode, String riskCode, String factorType,
			String kindCode, long ratePeriod, String factorCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateCondCIAction blPrpDrateCondCIAction =
				new BLPrpDrateCondCIAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateCondCIAction.delete(dbManager, comCode, riskCode,
					factorType, kindCode, ratePeriod, factorCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// commitTransaction is reached only when the action returns normally. On any
			// exception, rollbackTransaction is called and the same exception is rethrown
			// unwrapped.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Closing in finally releases the manager after a commit, after a rollback, and when
			// open itself fails.
			dbManager.close();
		}
	}

	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateCondCIAction blPrpDrateCondCIAction =
				new BLPrpDrateCondCIAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateCondCIAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDrateCondCIDto prpDrateCondCIDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateCondCIAction blPrpDrateCondCIAction =
				new BLPrpDrateCondCIAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateCondCIAction.update(dbManager, prpDrateCondCIDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Takes the same six-value key in the same order as delete. Reads open no transaction.
	 */
	public PrpDrateCondCIDto findByPrimaryKey(String comCode, String riskCode,
			String factorType, String kindCode, long ratePeriod,
			String factorCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateCondCIAction blPrpDrateCondCIAction =
				new BLPrpDrateCondCIAction();
		try {
			dbManager.open("platformDataSource");
			// The action's result is computed before finally closes the manager, since a return
			// expression is evaluated first.
			return blPrpDrateCondCIAction.findByPrimaryKey(dbManager, comCode,
					riskCode, factorType, kindCode, ratePeriod, factorCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Page number and page size go to the action untouched, and its PageRecord is returned whole.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateCondCIAction blPrpDrateCondCIAction =
				new BLPrpDrateCondCIAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateCondCIAction.findByConditions(dbManager,
					conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateCondCIAction blPrpDrateCondCIAction =
				new BLPrpDrateCondCIAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateCondCIAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's count for the conditions string, which the facade passes on without
	 * checking.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateCondCIAction blPrpDrateCondCIAction =
				new BLPrpDrateCondCIAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateCondCIAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
