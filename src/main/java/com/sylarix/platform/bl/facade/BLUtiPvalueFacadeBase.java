/*
 * Wraps BLUtiPvalueAction so that each operation on UtiPvalue data gets its own DBManager on
 * "platformDataSource", closed in finally. Rows are addressed by the single key ttyName. Inserts,
 * deletes and updates run inside a transaction that commits when the action returns normally. When
 * anything fails, the transaction is rolled back and the exception rethrown. Reads open and close
 * the manager without a transaction. No fields are kept, so every call stands alone.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiPvalueAction;
import com.sylarix.platform.dto.domain.UtiPvalueDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表UtiPvalue的业务对象Facade基类
 */
public class BLUtiPvalueFacadeBase {

	/**
	 * Commit follows only a normal return from the action. Any exception from open onward is
	 * caught, rolled back and rethrown.
	 */
	public void insert(UtiPvalueDto utiPvalueDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPvalueAction blUtiPvalueAction = new BLUtiPvalueAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPvalueAction.insert(dbManager, utiPvalueDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes by the single key ttyName in a transaction of its own.
	 */
	public void delete(String ttyName) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPvalueAction blUtiPvalueAction = new BLUtiPvalueAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPvalueAction.delete(dbManager, ttyName);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string is forwarded unchanged. The action's changes in this call commit
	 * together, or are rolled back together if it throws.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPvalueAction blUtiPvalueAction = new BLUtiPvalueAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPvalueAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(UtiPvalueDto utiPvalueDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPvalueAction blUtiPvalueAction = new BLUtiPvalueAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPvalueAction.update(dbManager, utiPvalueDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The lookup result is computed before the finally block closes the manager, and no
	 * transaction is begun.
	 */
	public UtiPvalueDto findByPrimaryKey(String ttyName)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPvalueAction blUtiPvalueAction = new BLUtiPvalueAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPvalueAction.findByPrimaryKey(dbManager, ttyName);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage pass through untouched: 5 and 10 reach the action as 5 and 10.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPvalueAction blUtiPvalueAction = new BLUtiPvalueAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPvalueAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPvalueAction blUtiPvalueAction = new BLUtiPvalueAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPvalueAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is computed inside try and returned once the manager has been closed.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPvalueAction blUtiPvalueAction = new BLUtiPvalueAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPvalueAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
