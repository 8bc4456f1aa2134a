/*
 * Manages SwfModelUse rows, whose key combines an int model number with a riskCode and a comCode.
 * Every method creates a DBManager on platformDataSource, delegates to a new BLSwfModelUseAction
 * and closes the connection in finally. The four write methods begin a transaction, commit after
 * the action returns, and roll back then rethrow on any Exception. The lookup, both queries and
 * the count run without a transaction. No state is shared between calls, so each call stands alone
 * as its own unit of work.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLSwfModelUseAction;
import com.sylarix.platform.dto.domain.SwfModelUseDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 工作流模型使用表SwfModelUse的业务对象Facade基类
 */
public class BLSwfModelUseFacadeBase {

	/**
	 * The commit is reached only if the action returns normally; otherwise the rollback runs
	 * before the same exception is rethrown.
	 */
	public void insert(SwfModelUseDto swfModelUseDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfModelUseAction blSwfModelUseAction = new BLSwfModelUseAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfModelUseAction.insert(dbManager, swfModelUseDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The three key parts are passed in the order modelNo, riskCode, comCode. findByPrimaryKey
	 * below expects the same order.
	 */
	public void delete(int modelNo, String riskCode, String comCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfModelUseAction blSwfModelUseAction = new BLSwfModelUseAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfModelUseAction.delete(dbManager, modelNo, riskCode, comCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Every row matched by conditions is removed inside one transaction, so an exception from the
	 * action rolls back all of them rather than part.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfModelUseAction blSwfModelUseAction = new BLSwfModelUseAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfModelUseAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(SwfModelUseDto swfModelUseDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfModelUseAction blSwfModelUseAction = new BLSwfModelUseAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfModelUseAction.update(dbManager, swfModelUseDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No transaction is opened for this lookup; the result is produced before the finally block
	 * closes the connection.
	 */
	public SwfModelUseDto findByPrimaryKey(int modelNo, String riskCode, String comCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfModelUseAction blSwfModelUseAction = new BLSwfModelUseAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfModelUseAction.findByPrimaryKey(dbManager, modelNo, riskCode, comCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging is done by the action; this method only supplies the opened connection and closes it
	 * afterwards.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfModelUseAction blSwfModelUseAction = new BLSwfModelUseAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfModelUseAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfModelUseAction blSwfModelUseAction = new BLSwfModelUseAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfModelUseAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count uses the conditions text unchanged, so matching it with findByConditions gives
	 * totals for the same filter.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfModelUseAction blSwfModelUseAction = new BLSwfModelUseAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfModelUseAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
