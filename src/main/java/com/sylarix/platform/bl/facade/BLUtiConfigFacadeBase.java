/*
 * Wraps BLUtiConfigAction so that each UtiConfig operation runs on a connection of its own: a
 * method opens "platformDataSource", calls the action method of the same name with that connection
 * and closes it whatever happens. Writing methods add beginTransaction before the call and
 * commitTransaction after it, and on any Exception they roll back and rethrow it; reading methods
 * go straight from open to the action. The class has no fields, so one instance may serve any
 * sequence of calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiConfigAction;
import com.sylarix.platform.dto.domain.UtiConfigDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 系统配置UtiConfig的业务对象Facade基类
 */
public class BLUtiConfigFacadeBase {

	public void insert(UtiConfigDto utiConfigDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiConfigAction blUtiConfigAction = new BLUtiConfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiConfigAction.insert(dbManager, utiConfigDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Removes the row whose key is configCode; the delete and its commit belong to this call
	 * alone, so a rollback here undoes nothing done in another facade call.
	 */
	public void delete(String configCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiConfigAction blUtiConfigAction = new BLUtiConfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiConfigAction.delete(dbManager, configCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string reaches the action unchanged; every row the action removes is
	 * committed together, or none is if it throws.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiConfigAction blUtiConfigAction = new BLUtiConfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiConfigAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(UtiConfigDto utiConfigDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiConfigAction blUtiConfigAction = new BLUtiConfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiConfigAction.update(dbManager, utiConfigDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public UtiConfigDto findByPrimaryKey(String configCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiConfigAction blUtiConfigAction = new BLUtiConfigAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiConfigAction.findByPrimaryKey(dbManager, configCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are passed through as given, so their range and base are whatever the
	 * action accepts; the action builds the returned PageRecord.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiConfigAction blUtiConfigAction = new BLUtiConfigAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiConfigAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Takes the same conditions format as the paged overload but passes no page arguments and
	 * returns the action's Collection.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiConfigAction blUtiConfigAction = new BLUtiConfigAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiConfigAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiConfigAction blUtiConfigAction = new BLUtiConfigAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiConfigAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
