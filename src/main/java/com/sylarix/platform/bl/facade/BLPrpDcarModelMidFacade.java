/*
 * Runs each PrpDcarModelMid operation as a self-contained call: it opens its own DBManager on the
 * platformDataSource pool, passes it to a new BLPrpDcarModelMidAction, and closes it before
 * returning. Methods that write wrap the action call in a transaction. That transaction is
 * committed when the action returns and rolled back before the exception is rethrown. Lookups skip
 * the transaction and only open and close. The class has no fields, so nothing is shared between
 * calls, and two facade calls never run in one transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcarModelMidAction;
import com.sylarix.platform.dto.domain.PrpDcarModelMidDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 车型中间表PrpDcarModelMid的业务对象Facade
 */
public class BLPrpDcarModelMidFacade {

	/**
	 * Follows the sequence open, begin, act, commit, with rollback-and-rethrow on failure and
	 * close in finally. Every other writing method below uses the same sequence.
	 */
	public void insert(PrpDcarModelMidDto prpDcarModelMidDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelMidAction blPrpDcarModelMidAction = new BLPrpDcarModelMidAction();
		try {
			// The data source name is fixed here, so every call in this class uses the same pool
			// whatever the caller.
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarModelMidAction.insert(dbManager, prpDcarModelMidDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Only Exception and its subclasses reach this rollback. The same exception object is
			// then rethrown, so callers see the action's own failure.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Close sits in finally, so the connection is released after a commit, after a
			// rollback, and when a throwable escapes the catch.
			dbManager.close();
		}
	}

	/**
	 * The five values form one composite key and are forwarded in the order the action expects.
	 * Swapping the two ints or the three strings would target a different row, and nothing here
	 * checks for that.
	 */
	public void delete(String modelCode, String familyID, String kindCode, int rateTypeValue, int carTypeGroupNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelMidAction blPrpDcarModelMidAction = new BLPrpDcarModelMidAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarModelMidAction.delete(dbManager, modelCode, familyID, kindCode, rateTypeValue, carTypeGroupNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions text reaches the action unchanged. Whatever rows the action deletes are
	 * committed or rolled back as one unit.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelMidAction blPrpDcarModelMidAction = new BLPrpDcarModelMidAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarModelMidAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDcarModelMidDto prpDcarModelMidDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelMidAction blPrpDcarModelMidAction = new BLPrpDcarModelMidAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarModelMidAction.update(dbManager, prpDcarModelMidDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Reads without a transaction. The return expression is evaluated before finally closes the
	 * manager, so the action's result is in hand when the connection is released.
	 */
	public PrpDcarModelMidDto findByPrimaryKey(String modelCode, String familyID, String kindCode, int rateTypeValue, int carTypeGroupNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelMidAction blPrpDcarModelMidAction = new BLPrpDcarModelMidAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarModelMidAction.findByPrimaryKey(dbManager, modelCode, familyID, kindCode, rateTypeValue, carTypeGroupNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage pass through with no range check. Rules such as whether pages start
	 * at 1 are whatever the action applies.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelMidAction blPrpDcarModelMidAction = new BLPrpDcarModelMidAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarModelMidAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged overload. The action's Collection comes back only after its connection has already
	 * been closed.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelMidAction blPrpDcarModelMidAction = new BLPrpDcarModelMidAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarModelMidAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelMidAction blPrpDcarModelMidAction = new BLPrpDcarModelMidAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarModelMidAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findDistinctModelByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelMidAction blPrpDcarModelMidAction = new BLPrpDcarModelMidAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarModelMidAction.findDistinctModelByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findDistinctModelByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelMidAction blPrpDcarModelMidAction = new BLPrpDcarModelMidAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarModelMidAction.findDistinctModelByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * One transaction spans the whole collection. The commit waits until the action has returned,
	 * and an exception at any element rolls the transaction back.
	 */
	public void save(Collection collection) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelMidAction blPrpDcarModelMidAction = new BLPrpDcarModelMidAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarModelMidAction.save(dbManager, collection);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * validDate, longRatePeriod and strRiskCode are forwarded unchanged with the DTO. Everything
	 * the action writes for them shares this call's single commit.
	 */
	public void insertBoth(PrpDcarModelMidDto prpDcarModelMidDto, DateTime validDate,
			long longRatePeriod, String strRiskCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelMidAction blPrpDcarModelMidAction = new BLPrpDcarModelMidAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarModelMidAction.insertBoth(dbManager, prpDcarModelMidDto, validDate,
					longRatePeriod, strRiskCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * translate takes the same transactional path as update, so the action's writes are committed
	 * only if it returns normally.
	 */
	public void translate(PrpDcarModelMidDto prpDcarModelMidDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelMidAction blPrpDcarModelMidAction = new BLPrpDcarModelMidAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarModelMidAction.translate(dbManager, prpDcarModelMidDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Like save, reCreate hands the whole collection to the action under one transaction and one
	 * commit.
	 */
	public void reCreate(Collection collection) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelMidAction blPrpDcarModelMidAction = new BLPrpDcarModelMidAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarModelMidAction.reCreate(dbManager, collection);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}
}
