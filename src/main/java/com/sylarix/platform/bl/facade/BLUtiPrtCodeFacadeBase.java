/*
 * Exposes BLUtiPrtCodeAction's operations on UtiPrtCode data, each running on a DBManager this
 * class opens on "platformDataSource" and closes in finally. The key is the pair instructType and
 * instructCode. Modifying methods follow this order: open, beginTransaction, delegate,
 * commitTransaction. On any exception they call rollbackTransaction and rethrow. Query methods
 * open, delegate and close without a transaction. No fields exist, so each call is independent of
 * every other.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiPrtCodeAction;
import com.sylarix.platform.dto.domain.UtiPrtCodeDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表UtiPrtCode的业务对象Facade基类
 */
public class BLUtiPrtCodeFacadeBase {

	/**
	 * Any exception thrown between open and commit is caught, rolled back and rethrown unchanged.
	 */
	public void insert(UtiPrtCodeDto utiPrtCodeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPrtCodeAction blUtiPrtCodeAction = new BLUtiPrtCodeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPrtCodeAction.insert(dbManager, utiPrtCodeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Both key parts are forwarded as given, with instructType first and instructCode second.
	 */
	public void delete(String instructType, String instructCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPrtCodeAction blUtiPrtCodeAction = new BLUtiPrtCodeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPrtCodeAction.delete(dbManager, instructType, instructCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The action runs with a begun transaction, so its effect is committed only if the call
	 * returns normally.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPrtCodeAction blUtiPrtCodeAction = new BLUtiPrtCodeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPrtCodeAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(UtiPrtCodeDto utiPrtCodeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPrtCodeAction blUtiPrtCodeAction = new BLUtiPrtCodeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPrtCodeAction.update(dbManager, utiPrtCodeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The return value is computed inside try, and the manager is closed in finally before the
	 * caller sees it.
	 */
	public UtiPrtCodeDto findByPrimaryKey(String instructType, String instructCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPrtCodeAction blUtiPrtCodeAction = new BLUtiPrtCodeAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPrtCodeAction.findByPrimaryKey(dbManager, instructType, instructCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging values are forwarded untouched: pageNo 4 with rowsPerPage 25 reaches the action as 4
	 * and 25.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPrtCodeAction blUtiPrtCodeAction = new BLUtiPrtCodeAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPrtCodeAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPrtCodeAction blUtiPrtCodeAction = new BLUtiPrtCodeAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPrtCodeAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is returned after the finally block has closed the manager, and no transaction is
	 * opened.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPrtCodeAction blUtiPrtCodeAction = new BLUtiPrtCodeAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPrtCodeAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
