/*
 * Runs each insert, delete, update, lookup and count for one record type in a short-lived database
 * session of its own. A method builds a fresh DBManager and action object, opens the
 * "platformDataSource" data source, passes the open manager to the action method of the same name,
 * and closes it in a finally block. The four write methods wrap the action call in a transaction
 * that is committed on success, or rolled back on any Exception that is then rethrown as is. The
 * find methods and getCount use no explicit transaction. There are no fields, so calls share no
 * state and may come in any order.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDAssessorAction;
import com.sylarix.platform.dto.domain.PrpDAssessorDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDAssessor的业务对象Facade基类
 */
public class BLPrpDAssessorFacadeBase {

	/**
	 * A new DBManager per call means this insert never joins a transaction the caller already
	 * holds; it commits on its own.
	 */
	public void insert(PrpDAssessorDto prpDAssessorDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorAction blPrpDAssessorAction = new BLPrpDAssessorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDAssessorAction.insert(dbManager, prpDAssessorDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The catch also covers open and beginTransaction, so rollback runs whichever step
			// failed, and the same exception object is rethrown to the caller.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Close is reached after a commit, after a rollback and rethrow, and after a return,
			// so no path leaves this connection open.
			dbManager.close();
		}
	}

	public void delete(String code) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorAction blPrpDAssessorAction = new BLPrpDAssessorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDAssessorAction.delete(dbManager, code);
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
		BLPrpDAssessorAction blPrpDAssessorAction = new BLPrpDAssessorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDAssessorAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDAssessorDto prpDAssessorDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorAction blPrpDAssessorAction = new BLPrpDAssessorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDAssessorAction.update(dbManager, prpDAssessorDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The return expression is evaluated before the finally block runs, so the DTO is read before
	 * close; whether an unknown code gives null or an error is decided by the action.
	 */
	public PrpDAssessorDto findByPrimaryKey(String code) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorAction blPrpDAssessorAction = new BLPrpDAssessorAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDAssessorAction.findByPrimaryKey(dbManager, code);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorAction blPrpDAssessorAction = new BLPrpDAssessorAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDAssessorAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorAction blPrpDAssessorAction = new BLPrpDAssessorAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDAssessorAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorAction blPrpDAssessorAction = new BLPrpDAssessorAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDAssessorAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
