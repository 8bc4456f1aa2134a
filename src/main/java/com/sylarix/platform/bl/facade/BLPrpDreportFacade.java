/*
 * Gives callers single-call access to PrpDreport rows keyed by a report code and a long serial
 * number, and delegates all data work to a new BLPrpDreportAction. Each method creates its own
 * DBManager, opens "platformDataSource" and closes it in finally, so no connection outlives a
 * call. The five writes (insert, delete, deleteByConditions, update, updateByCode) wrap the action
 * call in begin and commit. On any Exception they roll back and then rethrow. The reads come in
 * two families, plain and distinct, each with a paged search, an unpaged search and a count.
 * Together with a primary-key lookup, they run without a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDreportAction;
import com.sylarix.platform.dto.domain.PrpDreportDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 报表布局表PrpDreport的业务对象Facade
 */
public class BLPrpDreportFacade {

	/**
	 * open sits inside try, so any exception from open onward reaches the catch, and the manager
	 * is still closed in finally.
	 */
	public void insert(PrpDreportDto prpDreportDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreportAction blPrpDreportAction = new BLPrpDreportAction();
		try {
			dbManager.open("platformDataSource");
			// The insert happens between begin and commit, so it becomes durable only when the
			// action returns normally. If the action throws, the catch below undoes it.
			dbManager.beginTransaction();
			blPrpDreportAction.insert(dbManager, prpDreportDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * reportCode and serialNo together select the row, and both are passed to the action
	 * unchanged.
	 */
	public void delete(String reportCode, long serialNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreportAction blPrpDreportAction = new BLPrpDreportAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDreportAction.delete(dbManager, reportCode, serialNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * All rows matched by the conditions text are deleted in one transaction, so a failure partway
	 * through rolls back every one of them.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreportAction blPrpDreportAction = new BLPrpDreportAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDreportAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Calls the action's update. updateByCode below calls a different action method with the same
	 * DTO type under identical transaction handling.
	 */
	public void update(PrpDreportDto prpDreportDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreportAction blPrpDreportAction = new BLPrpDreportAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDreportAction.update(dbManager, prpDreportDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * finally closes the manager only after the action has produced the DTO being returned.
	 */
	public PrpDreportDto findByPrimaryKey(String reportCode, long serialNo)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreportAction blPrpDreportAction = new BLPrpDreportAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDreportAction.findByPrimaryKey(dbManager, reportCode,
					serialNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Forwards pageNo and rowsPerPage as given, and the action assembles the PageRecord.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreportAction blPrpDreportAction = new BLPrpDreportAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDreportAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged overload: a broad condition here loads every matching row in a single call.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreportAction blPrpDreportAction = new BLPrpDreportAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDreportAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Delegates to the action's plain getCount. The distinct family has its own count below.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreportAction blPrpDreportAction = new BLPrpDreportAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDreportAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This write path also begins, commits, and rolls back before rethrowing. Which rows it
	 * changes is decided by the action's updateByCode, not here.
	 */
	public void updateByCode(PrpDreportDto prpDreportDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreportAction blPrpDreportAction = new BLPrpDreportAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDreportAction.updateByCode(dbManager, prpDreportDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paged entry into the action's distinct query, with the same open-and-close handling as the
	 * plain search and no transaction.
	 */
	public PageRecord findByConditionsDistinct(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreportAction blPrpDreportAction = new BLPrpDreportAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDreportAction.findByConditionsDistinct(dbManager,
					conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged distinct search. All matching results come back in one Collection.
	 */
	public Collection findByConditionsDistinct(String conditions)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreportAction blPrpDreportAction = new BLPrpDreportAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDreportAction.findByConditionsDistinct(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Delegates to the action's getCountDistinct. Like the other reads, it opens a connection only
	 * for the duration of this call.
	 */
	public int getCountDistinct(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreportAction blPrpDreportAction = new BLPrpDreportAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDreportAction.getCountDistinct(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
