/*
 * Handles insert, update, delete and query of PrpXPform rows, keyed by riskCode and endorType, by
 * forwarding each call to BLPrpXPformAction. Each method opens its own DBManager on
 * platformDataSource and closes it in finally, whether the call returns or throws. Each write is
 * wrapped in its own transaction: commit after success, rollback and rethrow on any exception.
 * Reads open no transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpXPformAction;
import com.sylarix.platform.dto.domain.PrpXPformDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 险种打印格式表PrpXPform的业务对象Facade基类
 */
public class BLPrpXPformFacadeBase {

	/**
	 * The transaction begins before the action runs, so the catch can undo the insert if the
	 * action or the commit fails; the exception is then rethrown unchanged.
	 */
	public void insert(PrpXPformDto prpXPformDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXPformAction blPrpXPformAction = new BLPrpXPformAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpXPformAction.insert(dbManager, prpXPformDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * riskCode and endorType reach the action in the order that findByPrimaryKey takes them.
	 */
	public void delete(String riskCode, String endorType) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXPformAction blPrpXPformAction = new BLPrpXPformAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpXPformAction.delete(dbManager, riskCode, endorType);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions is passed on unchecked; the action decides its reach.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXPformAction blPrpXPformAction = new BLPrpXPformAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpXPformAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This follows the insert pattern: commit after success, rollback before rethrow on failure.
	 */
	public void update(PrpXPformDto prpXPformDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXPformAction blPrpXPformAction = new BLPrpXPformAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpXPformAction.update(dbManager, prpXPformDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The DTO is fetched before finally closes the manager; on no match, the result is whatever
	 * the action returns.
	 */
	public PrpXPformDto findByPrimaryKey(String riskCode, String endorType) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXPformAction blPrpXPformAction = new BLPrpXPformAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpXPformAction.findByPrimaryKey(dbManager, riskCode, endorType);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * For example, pageNo 1 and rowsPerPage 50 reach the action as 1 and 50, with no checks here.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXPformAction blPrpXPformAction = new BLPrpXPformAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpXPformAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This unpaged form returns the action's Collection as is.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXPformAction blPrpXPformAction = new BLPrpXPformAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpXPformAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is returned from the action inside try, before the manager closes.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXPformAction blPrpXPformAction = new BLPrpXPformAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpXPformAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
