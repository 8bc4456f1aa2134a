/*
 * Routes operation log records through BLUtiOperateRecAction, with a String operateID as the key.
 * Every method creates its own DBManager and action, opens platformDataSource and closes the
 * manager in finally; the class keeps no fields, so there is no call order to respect. Writes run
 * in a single transaction each, committing on success and rolling back and rethrowing on any
 * Exception, while reads hold no transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiOperateRecAction;
import com.sylarix.platform.dto.domain.UtiOperateRecDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 操作日志表UtiOperateRec的业务对象Facade基类
 */
public class BLUtiOperateRecFacadeBase {

	/**
	 * Each insert commits on its own, so logging several operations through repeated calls creates
	 * one transaction per record.
	 */
	public void insert(UtiOperateRecDto utiOperateRecDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiOperateRecAction blUtiOperateRecAction = new BLUtiOperateRecAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiOperateRecAction.insert(dbManager, utiOperateRecDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			// The same exception object is rethrown, keeping its type and stack trace for the
			// caller.
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void delete(String operateID) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiOperateRecAction blUtiOperateRecAction = new BLUtiOperateRecAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// operateID goes to the action unchanged inside its own transaction.
			blUtiOperateRecAction.delete(dbManager, operateID);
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
		BLUtiOperateRecAction blUtiOperateRecAction = new BLUtiOperateRecAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// All rows the action matches for conditions are handled in this one transaction,
			// committed by a single commitTransaction or rolled back on an Exception.
			blUtiOperateRecAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(UtiOperateRecDto utiOperateRecDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiOperateRecAction blUtiOperateRecAction = new BLUtiOperateRecAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiOperateRecAction.update(dbManager, utiOperateRecDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public UtiOperateRecDto findByPrimaryKey(String operateID) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiOperateRecAction blUtiOperateRecAction = new BLUtiOperateRecAction();
		try {
			dbManager.open("platformDataSource");
			// The lookup is evaluated before finally runs, so it uses the open manager.
			return blUtiOperateRecAction.findByPrimaryKey(dbManager, operateID);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiOperateRecAction blUtiOperateRecAction = new BLUtiOperateRecAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiOperateRecAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiOperateRecAction blUtiOperateRecAction = new BLUtiOperateRecAction();
		try {
			dbManager.open("platformDataSource");
			// Both findByConditions overloads open a new manager per call, so results from two
			// calls may reflect different moments of the table.
			return blUtiOperateRecAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiOperateRecAction blUtiOperateRecAction = new BLUtiOperateRecAction();
		try {
			dbManager.open("platformDataSource");
			// The int count is returned as the action produced it.
			return blUtiOperateRecAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
