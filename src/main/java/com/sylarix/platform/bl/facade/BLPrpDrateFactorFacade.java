/*
 * Opens a fresh DBManager on platformDataSource for each call and passes it to a new
 * BLPrpDrateFactorAction, so PrpDrateFactor operations never share a session or state. Insert,
 * update, both deletes, deleteByConditions, save and writeOff each run in a single transaction. It
 * commits only after the action returns and otherwise rolls back and rethrows. The finders, count,
 * version lookup and distinct lookups open no transaction and return the action's result
 * unchanged. The exception is the paged findByConditions, which unwraps its PageRecord. Every path
 * closes the manager in finally.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDrateFactorAction;
import com.sylarix.platform.dto.domain.PrpDrateFactorDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 费率因子表PrpDrateFactor的业务对象Facade
 */
public class BLPrpDrateFactorFacade {

	public void insert(PrpDrateFactorDto prpDrateFactorDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateFactorAction blPrpDrateFactorAction =
				new BLPrpDrateFactorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateFactorAction.insert(dbManager, prpDrateFactorDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Any exception, even from open or beginTransaction, triggers rollbackTransaction and
			// is then rethrown as is.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Closes the manager on success and failure alike, after commit or rollback.
			dbManager.close();
		}
	}

	/**
	 * The full key has six values: riskCode, factorType, factorCode, factorTable, rateType,
	 * ratePeriod. ratePeriod is a primitive long.
	 */
	public void delete(String riskCode, String factorType, String factorCode,
			String factorTable, String rateType, long ratePeriod)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateFactorAction blPrpDrateFactorAction =
				new BLPrpDrateFactorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateFactorAction.delete(dbManager, riskCode, factorType,
					factorCode, factorTable, rateType, ratePeriod);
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
		BLPrpDrateFactorAction blPrpDrateFactorAction =
				new BLPrpDrateFactorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateFactorAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDrateFactorDto prpDrateFactorDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateFactorAction blPrpDrateFactorAction =
				new BLPrpDrateFactorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateFactorAction.update(dbManager, prpDrateFactorDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Takes the six-part key in the same order as the six-argument delete. Reads begin no
	 * transaction.
	 */
	public PrpDrateFactorDto findByPrimaryKey(String riskCode,
			String factorType, String factorCode, String factorTable,
			String rateType, long ratePeriod) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateFactorAction blPrpDrateFactorAction =
				new BLPrpDrateFactorAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateFactorAction.findByPrimaryKey(dbManager, riskCode,
					factorType, factorCode, factorTable, rateType, ratePeriod);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateFactorAction blPrpDrateFactorAction =
				new BLPrpDrateFactorAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateFactorAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateFactorAction blPrpDrateFactorAction =
				new BLPrpDrateFactorAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateFactorAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Both findByConditions overloads return Collection. This one is chosen when the two int
	 * paging arguments are given.
	 */
	public Collection findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateFactorAction blPrpDrateFactorAction =
				new BLPrpDrateFactorAction();
		try {
			dbManager.open("platformDataSource");
			// getResult pulls only the collection out of the action's PageRecord, so any other
			// page data is dropped. The call completes before finally closes the manager.
			return blPrpDrateFactorAction.findByConditions(dbManager,
					conditions, pageNo, rowsPerPage).getResult();
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Two-argument overload of delete that calls the action's delete2 instead of delete. Java
	 * selects it by arity, so passing riskCode and factorCode alone lands here rather than in the
	 * six-value delete.
	 */
	public void delete(String riskCode, String factorCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateFactorAction blPrpDrateFactorAction =
				new BLPrpDrateFactorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateFactorAction.delete2(dbManager, riskCode, factorCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Routed to the action's findByConditions2. The facade wraps it like findByConditions, so any
	 * difference in rows comes from the action.
	 */
	public Collection findByConditions2(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateFactorAction blPrpDrateFactorAction =
				new BLPrpDrateFactorAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateFactorAction.findByConditions2(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Looks up by riskCode and ratePeriod, the same pair that writeOff takes.
	 */
	public Collection findByVersion(String riskCode, long ratePeriod)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateFactorAction blPrpDrateFactorAction =
				new BLPrpDrateFactorAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateFactorAction.findByVersion(dbManager, riskCode,
					ratePeriod);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Passes conditions to the action's findDistinctByConditions and returns its collection as is.
	 */
	public Collection findDistinctByConditions(String conditions)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateFactorAction blPrpDrateFactorAction =
				new BLPrpDrateFactorAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateFactorAction.findDistinctByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unlike the paged findByConditions, this returns the action's PageRecord whole rather than
	 * only its result collection.
	 */
	public PageRecord findDistinctVersionByConditions(String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateFactorAction blPrpDrateFactorAction =
				new BLPrpDrateFactorAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateFactorAction.findDistinctVersionByConditions(
					dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The whole collection goes to the action under one transaction, and commit happens once,
	 * after save returns. This facade never commits part of the batch. An exception from any
	 * element leads to a single rollbackTransaction for the call.
	 */
	public void save(Collection prpDrateFactorDtos) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateFactorAction blPrpDrateFactorAction =
				new BLPrpDrateFactorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateFactorAction.save(dbManager, prpDrateFactorDtos);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Takes the same riskCode and ratePeriod pair as findByVersion. It runs the action's writeOff
	 * in its own transaction, committed only if it returns normally.
	 */
	public void writeOff(String riskCode, long ratePeriod) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateFactorAction blPrpDrateFactorAction =
				new BLPrpDrateFactorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateFactorAction.writeOff(dbManager, riskCode, ratePeriod);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}
}
