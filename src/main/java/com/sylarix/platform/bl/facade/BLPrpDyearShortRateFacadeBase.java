/*
 * Wraps BLPrpDyearShortRateAction so callers can insert, update, delete and query
 * PrpDyearShortRate rows without handling a DBManager. Each method opens its own manager on
 * platformDataSource, delegates, and closes the manager in finally, so calls share no connection
 * or state. Each write method runs in its own transaction, committed after the action returns and
 * rolled back when it throws; reads run without one. Rows are keyed by five values: riskCode,
 * kindCode, originalPeriod, actualPeriod and validDate.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDyearShortRateAction;
import com.sylarix.platform.dto.domain.PrpDyearShortRateDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 年度短期费率表PrpDyearShortRate的业务对象Facade基类
 */
public class BLPrpDyearShortRateFacadeBase {

	/**
	 * There is one transaction per call, so a failure inside the action rolls back only this
	 * insert, and the exception is rethrown unchanged.
	 */
	public void insert(PrpDyearShortRateDto prpDyearShortRateDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDyearShortRateAction blPrpDyearShortRateAction = new BLPrpDyearShortRateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDyearShortRateAction.insert(dbManager, prpDyearShortRateDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * All five key parts go to the action in the same order that findByPrimaryKey takes them. The
	 * two periods are plain ints and validDate is a DateTime, so a change to the key means
	 * changing both signatures together.
	 */
	public void delete(String riskCode, String kindCode, int originalPeriod, int actualPeriod, DateTime validDate) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDyearShortRateAction blPrpDyearShortRateAction = new BLPrpDyearShortRateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDyearShortRateAction.delete(dbManager, riskCode, kindCode, originalPeriod, actualPeriod, validDate);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions is handed to the action unchanged; this layer adds nothing to it and does not
	 * check it for null or empty.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDyearShortRateAction blPrpDyearShortRateAction = new BLPrpDyearShortRateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDyearShortRateAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The update is committed only when the action returns normally; any exception causes a
	 * rollback before it propagates.
	 */
	public void update(PrpDyearShortRateDto prpDyearShortRateDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDyearShortRateAction blPrpDyearShortRateAction = new BLPrpDyearShortRateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDyearShortRateAction.update(dbManager, prpDyearShortRateDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The result is read before finally closes the manager; the action decides what comes back
	 * when no row matches.
	 */
	public PrpDyearShortRateDto findByPrimaryKey(String riskCode, String kindCode, int originalPeriod, int actualPeriod, DateTime validDate) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDyearShortRateAction blPrpDyearShortRateAction = new BLPrpDyearShortRateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDyearShortRateAction.findByPrimaryKey(dbManager, riskCode, kindCode, originalPeriod, actualPeriod, validDate);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging arguments pass straight through, for example pageNo 2 and rowsPerPage 50 reach the
	 * action as 2 and 50, with no bounds checks.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDyearShortRateAction blPrpDyearShortRateAction = new BLPrpDyearShortRateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDyearShortRateAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDyearShortRateAction blPrpDyearShortRateAction = new BLPrpDyearShortRateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDyearShortRateAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This read-only count is opened without a transaction, as in the other lookups.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDyearShortRateAction blPrpDyearShortRateAction = new BLPrpDyearShortRateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDyearShortRateAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
