/*
 * Gives callers one-call access to the PrpDuser table through BLPrpDuserAction, without handling
 * connections themselves. Every method builds its own DBManager and action, opens
 * platformDataSource, passes the manager as the first argument to the matching action method, and
 * closes it in finally, so calls share no state. insert, delete, deleteByConditions and update
 * each run in their own transaction, which is committed on success and rolled back on any
 * exception before that exception is rethrown. The read methods open no transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDuserAction;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 员工代码表PrpDuser的业务对象Facade基类
 */
public class BLPrpDuserFacadeBase {

	/**
	 * The whole insert runs in one transaction. If the action throws, the catch rolls back and
	 * rethrows the same exception, so the caller sees the original failure and close still runs.
	 */
	public void insert(PrpDuserDto prpDuserDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDuserAction blPrpDuserAction = new BLPrpDuserAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDuserAction.insert(dbManager, prpDuserDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void delete(String userCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDuserAction blPrpDuserAction = new BLPrpDuserAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDuserAction.delete(dbManager, userCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions is passed to the action unchanged and this class adds no checks, so the action
	 * alone decides what an empty or broad value matches.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDuserAction blPrpDuserAction = new BLPrpDuserAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDuserAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDuserDto prpDuserDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDuserAction blPrpDuserAction = new BLPrpDuserAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDuserAction.update(dbManager, prpDuserDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The return value is taken from the action before the finally block closes the manager, so
	 * the DTO is produced while the connection is still open.
	 */
	public PrpDuserDto findByPrimaryKey(String userCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDuserAction blPrpDuserAction = new BLPrpDuserAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDuserAction.findByPrimaryKey(dbManager, userCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * For example, pageNo 3 with rowsPerPage 20 reaches the action as exactly those values. No
	 * range check is made here, so zero or negative values are left to the action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDuserAction blPrpDuserAction = new BLPrpDuserAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDuserAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDuserAction blPrpDuserAction = new BLPrpDuserAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDuserAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDuserAction blPrpDuserAction = new BLPrpDuserAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDuserAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
