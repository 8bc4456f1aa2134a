/*
 * Deletes, finds and counts PrpMaxNo rows, keyed by groupNo, tableName and maxNo, by delegating to
 * BLPrpMaxNoAction. Each call opens its own DBManager on platformDataSource and closes it in
 * finally, so calls never share a connection. The two delete methods each run in a transaction
 * that commits after the action returns, and that rolls back and then rethrows when the action
 * throws. Reads use no transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpMaxNoAction;
import com.sylarix.platform.dto.domain.PrpMaxNoDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 最大号表PrpMaxNo的业务对象Facade基类
 */
public class BLPrpMaxNoFacadeBase {

	/**
	 * All three key strings go to the action as given, in the same order that findByPrimaryKey
	 * takes them.
	 */
	public void delete(String groupNo, String tableName, String maxNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpMaxNoAction blPrpMaxNoAction = new BLPrpMaxNoAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpMaxNoAction.delete(dbManager, groupNo, tableName, maxNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions is forwarded untouched; with no checks here, the action alone decides its scope.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpMaxNoAction blPrpMaxNoAction = new BLPrpMaxNoAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpMaxNoAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public PrpMaxNoDto findByPrimaryKey(String groupNo, String tableName, String maxNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpMaxNoAction blPrpMaxNoAction = new BLPrpMaxNoAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpMaxNoAction.findByPrimaryKey(dbManager, groupNo, tableName, maxNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * For example, pageNo 1 with rowsPerPage 100 reaches the action as 1 and 100; no range checks
	 * occur in this class.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpMaxNoAction blPrpMaxNoAction = new BLPrpMaxNoAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpMaxNoAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpMaxNoAction blPrpMaxNoAction = new BLPrpMaxNoAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpMaxNoAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is returned from inside try, so finally closes the manager after the action has
	 * produced it.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpMaxNoAction blPrpMaxNoAction = new BLPrpMaxNoAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpMaxNoAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
