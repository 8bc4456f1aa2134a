/*
 * Routes insert, delete, update and query calls for PrpDagreeText records to
 * BLPrpDagreeTextAction, creating a new action and a new DBManager opened on "platformDataSource"
 * for each call. Changes run inside a transaction that is committed only when the action returns
 * normally; otherwise rollbackTransaction is called and the exception rethrown. Reads open and
 * close the manager without a transaction, and no state is kept between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDagreeTextAction;
import com.sylarix.platform.dto.domain.PrpDagreeTextDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDagreeText的业务对象Facade基类
 */
public class BLPrpDagreeTextFacadeBase {

	/**
	 * Exceptions are caught as Exception and rethrown unchanged, so callers see the same type the
	 * action or manager raised; close runs in finally either way.
	 */
	public void insert(PrpDagreeTextDto prpDagreeTextDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreeTextAction blPrpDagreeTextAction = new BLPrpDagreeTextAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagreeTextAction.insert(dbManager, prpDagreeTextDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The key is agreementNo with an int lineNo, forwarded in that order; findByPrimaryKey takes
	 * the same pair.
	 */
	public void delete(String agreementNo, int lineNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreeTextAction blPrpDagreeTextAction = new BLPrpDagreeTextAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagreeTextAction.delete(dbManager, agreementNo, lineNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Wraps a conditions-based delete in one transaction, so either commitTransaction or
	 * rollbackTransaction follows the single action call.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreeTextAction blPrpDagreeTextAction = new BLPrpDagreeTextAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagreeTextAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * On failure: update throws, the commit is skipped, rollbackTransaction runs, the exception is
	 * rethrown, and then close runs.
	 */
	public void update(PrpDagreeTextDto prpDagreeTextDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreeTextAction blPrpDagreeTextAction = new BLPrpDagreeTextAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagreeTextAction.update(dbManager, prpDagreeTextDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No transaction is begun; the action's result is obtained before finally closes the manager.
	 */
	public PrpDagreeTextDto findByPrimaryKey(String agreementNo, int lineNo)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreeTextAction blPrpDagreeTextAction = new BLPrpDagreeTextAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagreeTextAction.findByPrimaryKey(dbManager, agreementNo, lineNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are passed as given.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreeTextAction blPrpDagreeTextAction = new BLPrpDagreeTextAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagreeTextAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreeTextAction blPrpDagreeTextAction = new BLPrpDagreeTextAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagreeTextAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same read pattern, returning the action's count unchanged.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreeTextAction blPrpDagreeTextAction = new BLPrpDagreeTextAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagreeTextAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
