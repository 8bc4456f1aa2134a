/*
 * Gives callers single-call access to Smc_menu records. Every method opens its own DBManager on
 * platformDataSource, delegates to a new BLSmc_menuAction and closes the connection in finally.
 * Insert, delete and update wrap the action call in beginTransaction/commitTransaction; on any
 * Exception they roll back and rethrow. Reads run without a transaction. Because no connection
 * outlives a call, two calls made one after another cannot share a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLSmc_menuAction;
import com.sylarix.platform.dto.domain.Smc_menuDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 菜单表Smc_menu的业务对象Facade基类
 */
public class BLSmc_menuFacadeBase {

	/**
	 * The commit comes only after the action returns. If the insert throws, the catch rolls back
	 * and rethrows the same exception object, so the caller sees the original failure.
	 */
	public void insert(Smc_menuDto smc_menuDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLSmc_menuAction blSmc_menuAction = new BLSmc_menuAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSmc_menuAction.insert(dbManager, smc_menuDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void delete(long id) throws Exception {
		DBManager dbManager = new DBManager();
		BLSmc_menuAction blSmc_menuAction = new BLSmc_menuAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// The action's delete takes the key as text, so the long id is converted here, e.g. 42
			// becomes "42". findByPrimaryKey below passes the long unchanged.
			blSmc_menuAction.delete(dbManager, String.valueOf(id));
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(Smc_menuDto smc_menuDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLSmc_menuAction blSmc_menuAction = new BLSmc_menuAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSmc_menuAction.update(dbManager, smc_menuDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Read only: the connection is opened without a transaction, and the DTO is produced by the
	 * action before finally closes it.
	 */
	public Smc_menuDto findByPrimaryKey(long id) throws Exception {
		DBManager dbManager = new DBManager();
		BLSmc_menuAction blSmc_menuAction = new BLSmc_menuAction();
		try {
			dbManager.open("platformDataSource");
			return blSmc_menuAction.findByPrimaryKey(dbManager, id);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are passed through unchecked; the action does the paging.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLSmc_menuAction blSmc_menuAction = new BLSmc_menuAction();
		try {
			dbManager.open("platformDataSource");
			return blSmc_menuAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSmc_menuAction blSmc_menuAction = new BLSmc_menuAction();
		try {
			dbManager.open("platformDataSource");
			return blSmc_menuAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
