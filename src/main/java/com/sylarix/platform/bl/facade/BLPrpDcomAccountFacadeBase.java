/*
 * Runs PrpDcomAccount operations through BLPrpDcomAccountAction, with a new DBManager per call on
 * platformDataSource that is closed in finally. insert, delete, deleteByConditions and update wrap
 * the action call in a transaction: commit on return, rollback and rethrow on Exception. The read
 * methods only open and close. No state outlives a call, so separate calls never share a
 * transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcomAccountAction;
import com.sylarix.platform.dto.domain.PrpDcomAccountDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 分公司银行账号表PrpDcomAccount的业务对象Facade基类
 */
public class BLPrpDcomAccountFacadeBase {

	/**
	 * Commit follows the action directly. If the action throws, nothing from this insert is
	 * committed.
	 */
	public void insert(PrpDcomAccountDto prpDcomAccountDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcomAccountAction blPrpDcomAccountAction = new BLPrpDcomAccountAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcomAccountAction.insert(dbManager, prpDcomAccountDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * comCode and currency together name one row. Both are strings, so their order must match the
	 * action's signature.
	 */
	public void delete(String comCode, String currency) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcomAccountAction blPrpDcomAccountAction = new BLPrpDcomAccountAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcomAccountAction.delete(dbManager, comCode, currency);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions text is passed through as is, and all matched rows are deleted under one
	 * commit.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcomAccountAction blPrpDcomAccountAction = new BLPrpDcomAccountAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcomAccountAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * update uses the same bracket as insert, so a partial update never commits.
	 */
	public void update(PrpDcomAccountDto prpDcomAccountDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcomAccountAction blPrpDcomAccountAction = new BLPrpDcomAccountAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcomAccountAction.update(dbManager, prpDcomAccountDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Reads by comCode and currency without a transaction. The DTO is obtained before the
	 * connection is closed.
	 */
	public PrpDcomAccountDto findByPrimaryKey(String comCode, String currency) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcomAccountAction blPrpDcomAccountAction = new BLPrpDcomAccountAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcomAccountAction.findByPrimaryKey(dbManager, comCode, currency);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcomAccountAction blPrpDcomAccountAction = new BLPrpDcomAccountAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcomAccountAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged variant that returns everything the action finds for the conditions.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcomAccountAction blPrpDcomAccountAction = new BLPrpDcomAccountAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcomAccountAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Counts on its own connection. A following query in another call may see rows added or
	 * removed since.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcomAccountAction blPrpDcomAccountAction = new BLPrpDcomAccountAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcomAccountAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
