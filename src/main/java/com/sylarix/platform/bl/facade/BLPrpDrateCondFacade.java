/*
 * Gives callers single-call access to PrpDrateCond data. Each method builds a new DBManager and a
 * new BLPrpDrateCondAction, opens the manager on platformDataSource, and lets the action do the
 * work. Insert, delete, deleteByConditions and update each run in one transaction. It commits when
 * the action returns and rolls back and rethrows on any exception. The read methods, including
 * findByConditions2 and findByConditions3, run without a transaction. Every method closes its
 * manager in finally, and no fields carry state between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDrateCondAction;
import com.sylarix.platform.dto.domain.PrpDrateCondDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 费率条件表PrpDrateCond的业务对象Facade
 */
public class BLPrpDrateCondFacade {

	/**
	 * The commit line runs only after the action's insert returns normally, so this facade never
	 * commits a failed insert.
	 */
	public void insert(PrpDrateCondDto prpDrateCondDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateCondAction blPrpDrateCondAction = new BLPrpDrateCondAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateCondAction.insert(dbManager, prpDrateCondDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// rollbackTransaction is called before the caller receives the original, unwrapped
			// exception.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The six-part key is ordered comCode, riskCode, factorType, kindCode, ratePeriod, factorCode.
	 * Swapping two string arguments still compiles, so callers must keep this order.
	 */
	public void delete(String comCode, String riskCode, String factorType,
			String kindCode, long ratePeriod, String factorCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateCondAction blPrpDrateCondAction = new BLPrpDrateCondAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateCondAction.delete(dbManager, comCode, riskCode,
					factorType, kindCode, ratePeriod, factorCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateCondAction blPrpDrateCondAction = new BLPrpDrateCondAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateCondAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDrateCondDto prpDrateCondDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateCondAction blPrpDrateCondAction = new BLPrpDrateCondAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateCondAction.update(dbManager, prpDrateCondDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Takes the same six-part key as delete, in the same order.
	 */
	public PrpDrateCondDto findByPrimaryKey(String comCode, String riskCode,
			String factorType, String kindCode, long ratePeriod,
			String factorCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateCondAction blPrpDrateCondAction = new BLPrpDrateCondAction();
		try {
			dbManager.open("platformDataSource");
			// The return value is taken before finally closes the manager.
			return blPrpDrateCondAction.findByPrimaryKey(dbManager, comCode,
					riskCode, factorType, kindCode, ratePeriod, factorCode);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateCondAction blPrpDrateCondAction = new BLPrpDrateCondAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateCondAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateCondAction blPrpDrateCondAction = new BLPrpDrateCondAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateCondAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateCondAction blPrpDrateCondAction = new BLPrpDrateCondAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateCondAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same signature and result type as the paged findByConditions, but routed to the action's
	 * findByConditions2. The facade wraps both identically, so any difference in rows comes from
	 * the action.
	 */
	public PageRecord findByConditions2(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateCondAction blPrpDrateCondAction = new BLPrpDrateCondAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateCondAction.findByConditions2(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Non-paged counterpart routed to the action's findByConditions3. It is opened, delegated and
	 * closed with no transaction.
	 */
	public Collection findByConditions3(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateCondAction blPrpDrateCondAction = new BLPrpDrateCondAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateCondAction.findByConditions3(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}
}
