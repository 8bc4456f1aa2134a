/*
 * Serves UtiMenu rows through BLUtiMenuAction, keyed by a menuID string. For every call a new
 * DBManager opens platformDataSource and a new action receives it, so no connection or action
 * outlives one method. insert, delete, deleteByConditions and update each run in one transaction
 * that commits after the action returns or rolls back and rethrows on any Exception;
 * findByPrimaryKey, both findByConditions overloads and getCount read without a transaction. close
 * runs in finally whatever happens.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiMenuAction;
import com.sylarix.platform.dto.domain.UtiMenuDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表UtiMenu的业务对象Facade基类
 */
public class BLUtiMenuFacadeBase {

	public void insert(UtiMenuDto utiMenuDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMenuAction blUtiMenuAction = new BLUtiMenuAction();
		try {
			dbManager.open("platformDataSource");
			// Started only after open succeeds; if open throws, control jumps to the catch before
			// any transaction has begun.
			dbManager.beginTransaction();
			blUtiMenuAction.insert(dbManager, utiMenuDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void delete(String menuID) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMenuAction blUtiMenuAction = new BLUtiMenuAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// menuID is handed to the action as given, and the removal commits alone in this
			// call's transaction.
			blUtiMenuAction.delete(dbManager, menuID);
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
		BLUtiMenuAction blUtiMenuAction = new BLUtiMenuAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// An Exception from the action, even after some rows are matched, still leads to
			// rollbackTransaction for the whole call.
			blUtiMenuAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(UtiMenuDto utiMenuDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMenuAction blUtiMenuAction = new BLUtiMenuAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiMenuAction.update(dbManager, utiMenuDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public UtiMenuDto findByPrimaryKey(String menuID)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMenuAction blUtiMenuAction = new BLUtiMenuAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiMenuAction.findByPrimaryKey(dbManager, menuID);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMenuAction blUtiMenuAction = new BLUtiMenuAction();
		try {
			dbManager.open("platformDataSource");
			// The paged overload differs from the next one only in forwarding pageNo and
			// rowsPerPage; both open and close their own manager.
			return blUtiMenuAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMenuAction blUtiMenuAction = new BLUtiMenuAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiMenuAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMenuAction blUtiMenuAction = new BLUtiMenuAction();
		try {
			dbManager.open("platformDataSource");
			// getCount and the paged findByConditions open separate managers, so a count and a
			// page fetched back to back are two independent reads.
			return blUtiMenuAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
