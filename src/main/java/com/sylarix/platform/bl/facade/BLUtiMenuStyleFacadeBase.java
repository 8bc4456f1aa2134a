/*
 * Provides insert, delete, update and query calls for menu style rows, whose key is the pair
 * systemCode and menuLevel, by delegating to BLUtiMenuStyleAction. Each method owns a fresh
 * DBManager opened on platformDataSource and closes it in finally, so nothing is shared between
 * calls. Writes are bracketed by beginTransaction and commitTransaction, with rollbackTransaction
 * and a rethrow of the same exception on failure; reads go straight to the action without a
 * transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiMenuStyleAction;
import com.sylarix.platform.dto.domain.UtiMenuStyleDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 菜单风格定义表UtiMenuStyle的业务对象Facade基类
 */
public class BLUtiMenuStyleFacadeBase {

	public void insert(UtiMenuStyleDto utiMenuStyleDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMenuStyleAction blUtiMenuStyleAction = new BLUtiMenuStyleAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiMenuStyleAction.insert(dbManager, utiMenuStyleDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void delete(String systemCode, int menuLevel) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMenuStyleAction blUtiMenuStyleAction = new BLUtiMenuStyleAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// Both key parts go to the action in the same order, systemCode then menuLevel, and
			// the delete commits alone in its own transaction.
			blUtiMenuStyleAction.delete(dbManager, systemCode, menuLevel);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Reached whichever step failed, from open through the action call; rethrowing keeps
			// the caller's view of the original error.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMenuStyleAction blUtiMenuStyleAction = new BLUtiMenuStyleAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiMenuStyleAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(UtiMenuStyleDto utiMenuStyleDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMenuStyleAction blUtiMenuStyleAction = new BLUtiMenuStyleAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// The DTO goes to the action whole; which columns it writes is decided by the action.
			blUtiMenuStyleAction.update(dbManager, utiMenuStyleDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public UtiMenuStyleDto findByPrimaryKey(String systemCode, int menuLevel)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMenuStyleAction blUtiMenuStyleAction = new BLUtiMenuStyleAction();
		try {
			dbManager.open("platformDataSource");
			// Returns inside try, so the lookup for the systemCode and menuLevel pair completes
			// before finally closes the manager.
			return blUtiMenuStyleAction.findByPrimaryKey(dbManager, systemCode, menuLevel);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMenuStyleAction blUtiMenuStyleAction = new BLUtiMenuStyleAction();
		try {
			dbManager.open("platformDataSource");
			// pageNo and rowsPerPage pass through unchecked, so 1 and 50 arrive at the action as 1
			// and 50.
			return blUtiMenuStyleAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMenuStyleAction blUtiMenuStyleAction = new BLUtiMenuStyleAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiMenuStyleAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMenuStyleAction blUtiMenuStyleAction = new BLUtiMenuStyleAction();
		try {
			dbManager.open("platformDataSource");
			// Each count uses its own connection, separate from any earlier find call.
			return blUtiMenuStyleAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
