/*
 * Provides one-call insert, update, delete and query operations on PrpXCform rows, keyed by
 * riskCode and fileType, through BLPrpXCformAction. Each method creates and opens its own
 * DBManager on platformDataSource, passes it as the first argument to the action, and closes it in
 * finally. Each write runs in its own transaction: commit after the action succeeds, rollback and
 * rethrow on any exception. Reads and counts open no transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpXCformAction;
import com.sylarix.platform.dto.domain.PrpXCformDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 险种单证格式表PrpXCform的业务对象Facade基类
 */
public class BLPrpXCformFacadeBase {

	/**
	 * The commit comes only after the action returns; if the action or the commit throws, the
	 * catch rolls back and rethrows the original exception.
	 */
	public void insert(PrpXCformDto prpXCformDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXCformAction blPrpXCformAction = new BLPrpXCformAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpXCformAction.insert(dbManager, prpXCformDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * riskCode and fileType are passed in the same order that findByPrimaryKey uses to locate the
	 * row.
	 */
	public void delete(String riskCode, String fileType) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXCformAction blPrpXCformAction = new BLPrpXCformAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpXCformAction.delete(dbManager, riskCode, fileType);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions reaches the action unchanged; this class never inspects it.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXCformAction blPrpXCformAction = new BLPrpXCformAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpXCformAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This uses the same transaction pattern as insert, so if the update fails, this call commits
	 * nothing.
	 */
	public void update(PrpXCformDto prpXCformDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXCformAction blPrpXCformAction = new BLPrpXCformAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpXCformAction.update(dbManager, prpXCformDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The DTO is obtained inside try, before finally closes the manager.
	 */
	public PrpXCformDto findByPrimaryKey(String riskCode, String fileType) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXCformAction blPrpXCformAction = new BLPrpXCformAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpXCformAction.findByPrimaryKey(dbManager, riskCode, fileType);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * For example, pageNo 5 and rowsPerPage 20 arrive at the action as 5 and 20; bounds are not
	 * checked here.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXCformAction blPrpXCformAction = new BLPrpXCformAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpXCformAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXCformAction blPrpXCformAction = new BLPrpXCformAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpXCformAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is read without a transaction and returned before the manager closes.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXCformAction blPrpXCformAction = new BLPrpXCformAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpXCformAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
