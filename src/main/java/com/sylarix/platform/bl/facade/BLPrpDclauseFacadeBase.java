/*
 * Runs PrpDclause operations through BLPrpDclauseAction, each on a DBManager opened against
 * platformDataSource and always closed in finally. The four writing methods commit after the
 * action returns and roll back, then rethrow, on any Exception. The four read methods hold no
 * transaction. Each call is independent because the class keeps no fields.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDclauseAction;
import com.sylarix.platform.dto.domain.PrpDclauseDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 条款代码表PrpDclause的业务对象Facade基类
 */
public class BLPrpDclauseFacadeBase {

	/**
	 * The insert is visible to other connections only after commitTransaction succeeds. A failure
	 * in the action never reaches the commit.
	 */
	public void insert(PrpDclauseDto prpDclauseDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclauseAction blPrpDclauseAction = new BLPrpDclauseAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDclauseAction.insert(dbManager, prpDclauseDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rethrowing the caught exception keeps the action's original type and message for the
			// caller.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * clauseCode is the only key the action receives for the delete.
	 */
	public void delete(String clauseCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclauseAction blPrpDclauseAction = new BLPrpDclauseAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDclauseAction.delete(dbManager, clauseCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Every row matched by the conditions text is removed under one commit, so a failure partway
	 * leaves none of those deletions committed.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclauseAction blPrpDclauseAction = new BLPrpDclauseAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDclauseAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDclauseDto prpDclauseDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclauseAction blPrpDclauseAction = new BLPrpDclauseAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDclauseAction.update(dbManager, prpDclauseDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Single-row read keyed by clauseCode, with no transaction. The returned DTO is obtained
	 * before close.
	 */
	public PrpDclauseDto findByPrimaryKey(String clauseCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclauseAction blPrpDclauseAction = new BLPrpDclauseAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDclauseAction.findByPrimaryKey(dbManager, clauseCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Forwards conditions, pageNo and rowsPerPage exactly as given. The action decides how the
	 * page is cut.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclauseAction blPrpDclauseAction = new BLPrpDclauseAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDclauseAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclauseAction blPrpDclauseAction = new BLPrpDclauseAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDclauseAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's int count directly, read on its own short-lived connection.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclauseAction blPrpDclauseAction = new BLPrpDclauseAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDclauseAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
