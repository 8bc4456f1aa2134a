/*
 * Wraps BLUtiMaxKeyNoAction so callers can add, remove, change and read UtiMaxKeyNo rows keyed by
 * a keyCode string, with each call managing its own DBManager on platformDataSource. The class has
 * no fields; each method creates a manager and action, delegates once, and closes the manager in
 * finally, so calls may come in any order without sharing a connection. Writes commit on success
 * or roll back and rethrow on any Exception; reads are not wrapped in a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiMaxKeyNoAction;
import com.sylarix.platform.dto.domain.UtiMaxKeyNoDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表UtiMaxKeyNo的业务对象Facade基类
 */
public class BLUtiMaxKeyNoFacadeBase {

	public void insert(UtiMaxKeyNoDto utiMaxKeyNoDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMaxKeyNoAction blUtiMaxKeyNoAction = new BLUtiMaxKeyNoAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiMaxKeyNoAction.insert(dbManager, utiMaxKeyNoDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Runs for a failure at any step after the manager was created, including open itself,
			// and the caught exception is rethrown unchanged.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Closing in finally releases the manager on both the commit path and the rollback
			// path.
			dbManager.close();
		}
	}

	public void delete(String keyCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMaxKeyNoAction blUtiMaxKeyNoAction = new BLUtiMaxKeyNoAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiMaxKeyNoAction.delete(dbManager, keyCode);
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
		BLUtiMaxKeyNoAction blUtiMaxKeyNoAction = new BLUtiMaxKeyNoAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiMaxKeyNoAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(UtiMaxKeyNoDto utiMaxKeyNoDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMaxKeyNoAction blUtiMaxKeyNoAction = new BLUtiMaxKeyNoAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiMaxKeyNoAction.update(dbManager, utiMaxKeyNoDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public UtiMaxKeyNoDto findByPrimaryKey(String keyCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMaxKeyNoAction blUtiMaxKeyNoAction = new BLUtiMaxKeyNoAction();
		try {
			dbManager.open("platformDataSource");
			// keyCode is passed through unchanged; the DTO returned, or its absence, is decided by
			// the action.
			return blUtiMaxKeyNoAction.findByPrimaryKey(dbManager, keyCode);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMaxKeyNoAction blUtiMaxKeyNoAction = new BLUtiMaxKeyNoAction();
		try {
			dbManager.open("platformDataSource");
			// pageNo and rowsPerPage are forwarded without checks, so pageNo 3 and rowsPerPage 10
			// arrive at the action as 3 and 10.
			return blUtiMaxKeyNoAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMaxKeyNoAction blUtiMaxKeyNoAction = new BLUtiMaxKeyNoAction();
		try {
			dbManager.open("platformDataSource");
			// Unlike the paged overload, no pageNo or rowsPerPage reach the action; the raw
			// Collection carries no element type.
			return blUtiMaxKeyNoAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMaxKeyNoAction blUtiMaxKeyNoAction = new BLUtiMaxKeyNoAction();
		try {
			dbManager.open("platformDataSource");
			// The count is computed before finally closes the manager.
			return blUtiMaxKeyNoAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
