/*
 * Gives callers one-call access to UtiSystem rows, each call opening its own platformDataSource
 * session through a new DBManager and delegating the table work to a new BLUtiSystemAction that
 * receives that manager. Changing calls wrap the action in a transaction that commits when it
 * returns and rolls back on any Exception, which is then rethrown; lookups and counts skip the
 * transaction. Nothing is held in fields, so the methods may be called in any order.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiSystemAction;
import com.sylarix.platform.dto.domain.UtiSystemDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表UtiSystem的业务对象Facade基类
 */
public class BLUtiSystemFacadeBase {

	/**
	 * The DTO is handed to the action untouched; the rollback precedes the rethrow, so the failed
	 * work is abandoned before finally closes the connection.
	 */
	public void insert(UtiSystemDto utiSystemDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiSystemAction blUtiSystemAction = new BLUtiSystemAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiSystemAction.insert(dbManager, utiSystemDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * systemCode is the single key value; the matching row is deleted in a transaction of its own.
	 */
	public void delete(String systemCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiSystemAction blUtiSystemAction = new BLUtiSystemAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiSystemAction.delete(dbManager, systemCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Bulk form of delete: the action receives the raw conditions text and the facade commits
	 * whatever it removes together.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiSystemAction blUtiSystemAction = new BLUtiSystemAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiSystemAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same transaction shape as insert: a thrown update is rolled back and rethrown, a normal
	 * return commits.
	 */
	public void update(UtiSystemDto utiSystemDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiSystemAction blUtiSystemAction = new BLUtiSystemAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiSystemAction.update(dbManager, utiSystemDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Fetches by systemCode with no transaction; finally closes the connection after the action
	 * has produced its result.
	 */
	public UtiSystemDto findByPrimaryKey(String systemCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiSystemAction blUtiSystemAction = new BLUtiSystemAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiSystemAction.findByPrimaryKey(dbManager, systemCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Page selection is done by the action; the facade only supplies the manager and forwards
	 * pageNo and rowsPerPage.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiSystemAction blUtiSystemAction = new BLUtiSystemAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiSystemAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged form returning the action's result as a raw Collection, so callers must cast its
	 * elements.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiSystemAction blUtiSystemAction = new BLUtiSystemAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiSystemAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Count query over conditions; like the finds, it opens and closes its own connection.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiSystemAction blUtiSystemAction = new BLUtiSystemAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiSystemAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
