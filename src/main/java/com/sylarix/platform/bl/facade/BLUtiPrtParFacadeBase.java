/*
 * Provides one-call access to BLUtiPrtParAction for UtiPrtPar data, which is keyed by fileName
 * plus labelNo. Each method creates a DBManager and action, opens "platformDataSource", delegates,
 * and closes the manager in finally. Writes are wrapped in a transaction. It is committed after
 * the action returns, or rolled back with the exception rethrown when something fails. Reads open
 * the manager without a transaction. Since the class keeps no fields, separate calls never share a
 * connection or a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiPrtParAction;
import com.sylarix.platform.dto.domain.UtiPrtParDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表UtiPrtPar的业务对象Facade基类
 */
public class BLUtiPrtParFacadeBase {

	/**
	 * Commit runs only once the action's insert has returned. Every earlier step is inside the
	 * try, so any failure triggers rollback.
	 */
	public void insert(UtiPrtParDto utiPrtParDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPrtParAction blUtiPrtParAction = new BLUtiPrtParAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPrtParAction.insert(dbManager, utiPrtParDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rollback happens in catch, before close in finally, and the caught exception is
			// rethrown as is.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The key is fileName with labelNo, and both values are passed to the action exactly as
	 * received.
	 */
	public void delete(String fileName, String labelNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPrtParAction blUtiPrtParAction = new BLUtiPrtParAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPrtParAction.delete(dbManager, fileName, labelNo);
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
		BLUtiPrtParAction blUtiPrtParAction = new BLUtiPrtParAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPrtParAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Each update is its own transaction. Of three separate update calls where the last fails, the
	 * first two remain committed.
	 */
	public void update(UtiPrtParDto utiPrtParDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPrtParAction blUtiPrtParAction = new BLUtiPrtParAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPrtParAction.update(dbManager, utiPrtParDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public UtiPrtParDto findByPrimaryKey(String fileName, String labelNo)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPrtParAction blUtiPrtParAction = new BLUtiPrtParAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPrtParAction.findByPrimaryKey(dbManager, fileName, labelNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No paging arithmetic happens here: pageNo 1 and rowsPerPage 30 arrive at the action as 1 and
	 * 30.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPrtParAction blUtiPrtParAction = new BLUtiPrtParAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPrtParAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPrtParAction blUtiPrtParAction = new BLUtiPrtParAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPrtParAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is evaluated inside try and returned after close. This read involves no
	 * transaction.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPrtParAction blUtiPrtParAction = new BLUtiPrtParAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPrtParAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
