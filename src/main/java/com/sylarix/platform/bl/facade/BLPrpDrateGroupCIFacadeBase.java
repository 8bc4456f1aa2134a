/*
 * Handles PrpDrateGroupCI data one call at a time. Each method opens a new DBManager on
 * platformDataSource, hands it to a new BLPrpDrateGroupCIAction, and closes it in finally. Insert,
 * delete, deleteByConditions and update wrap the action call in a transaction, committing after it
 * returns and rolling back and rethrowing on any exception. The lookups and count run without a
 * transaction. There are no fields, so nothing carries over between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDrateGroupCIAction;
import com.sylarix.platform.dto.domain.PrpDrateGroupCIDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 机动车费率组定义表PrpDrateGroupCI的业务对象Facade基类
 */
public class BLPrpDrateGroupCIFacadeBase {

	public void insert(PrpDrateGroupCIDto prpDrateGroupCIDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateGroupCIAction blPrpDrateGroupCIAction =
				new BLPrpDrateGroupCIAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateGroupCIAction.insert(dbManager, prpDrateGroupCIDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Key order here is comCode, rateType, riskCode, kindCode, rateGroupCode, ratePeriod, which
	 * differs from the rate condition facades. Five adjacent strings mean a misordered call still
	 * compiles.
	 */
	public void delete(String comCode, String rateType, String riskCode,
			String kindCode, String rateGroupCode, long ratePeriod)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateGroupCIAction blPrpDrateGroupCIAction =
				new BLPrpDrateGroupCIAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateGroupCIAction.delete(dbManager, comCode, rateType,
					riskCode, kindCode, rateGroupCode, ratePeriod);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The exception is rethrown unchanged after rollbackTransaction, so callers see the
			// original cause.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Reached on every path, so the manager is closed whether the call committed, rolled
			// back or failed in open.
			dbManager.close();
		}
	}

	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateGroupCIAction blPrpDrateGroupCIAction =
				new BLPrpDrateGroupCIAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateGroupCIAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDrateGroupCIDto prpDrateGroupCIDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateGroupCIAction blPrpDrateGroupCIAction =
				new BLPrpDrateGroupCIAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateGroupCIAction.update(dbManager, prpDrateGroupCIDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Takes the same six-part key in the same order as delete.
	 */
	public PrpDrateGroupCIDto findByPrimaryKey(String comCode, String rateType,
			String riskCode, String kindCode, String rateGroupCode,
			long ratePeriod) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateGroupCIAction blPrpDrateGroupCIAction =
				new BLPrpDrateGroupCIAction();
		try {
			dbManager.open("platformDataSource");
			// The action's result is produced before the finally block closes the manager.
			return blPrpDrateGroupCIAction.findByPrimaryKey(dbManager, comCode,
					rateType, riskCode, kindCode, rateGroupCode, ratePeriod);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The action's PageRecord is returned whole, with pageNo and rowsPerPage passed through
	 * unchecked.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateGroupCIAction blPrpDrateGroupCIAction =
				new BLPrpDrateGroupCIAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateGroupCIAction.findByConditions(dbManager,
					conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Non-paged overload, selected when only the conditions string is given.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateGroupCIAction blPrpDrateGroupCIAction =
				new BLPrpDrateGroupCIAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateGroupCIAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Counts rows for the same conditions string, read without a transaction.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateGroupCIAction blPrpDrateGroupCIAction =
				new BLPrpDrateGroupCIAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateGroupCIAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
