/*
 * Routes each BLUtiPseleAction operation on UtiPsele data through a DBManager opened on
 * "platformDataSource" and closed in finally. The key is fileName plus orderNo. Insert, delete,
 * deleteByConditions and update begin a transaction before delegating and commit after. Any
 * exception leads to rollback and is then rethrown to the caller. Lookups, searches and counts
 * delegate without a transaction. Each call builds fresh objects and keeps no fields, so no state
 * or transaction spans calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiPseleAction;
import com.sylarix.platform.dto.domain.UtiPseleDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表UtiPsele的业务对象Facade基类
 */
public class BLUtiPseleFacadeBase {

	/**
	 * The action writes through a manager whose transaction this method began. If any step throws,
	 * the catch rolls back and rethrows.
	 */
	public void insert(UtiPseleDto utiPseleDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPseleAction blUtiPseleAction = new BLUtiPseleAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPseleAction.insert(dbManager, utiPseleDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The key here is fileName plus orderNo, not labelNo. Both values are forwarded unchanged.
	 */
	public void delete(String fileName, String orderNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPseleAction blUtiPseleAction = new BLUtiPseleAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPseleAction.delete(dbManager, fileName, orderNo);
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
		BLUtiPseleAction blUtiPseleAction = new BLUtiPseleAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPseleAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Two update calls commit separately, so a failure in the second does not undo the first.
	 */
	public void update(UtiPseleDto utiPseleDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPseleAction blUtiPseleAction = new BLUtiPseleAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPseleAction.update(dbManager, utiPseleDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The key order matches delete: fileName, then orderNo. The manager closes after the result is
	 * computed.
	 */
	public UtiPseleDto findByPrimaryKey(String fileName, String orderNo)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPseleAction blUtiPseleAction = new BLUtiPseleAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPseleAction.findByPrimaryKey(dbManager, fileName, orderNo);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPseleAction blUtiPseleAction = new BLUtiPseleAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPseleAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The raw Collection gives no compile-time element type, so callers cast what they read.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPseleAction blUtiPseleAction = new BLUtiPseleAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPseleAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This read uses no transaction, and the count is returned after the finally block closes the
	 * manager.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPseleAction blUtiPseleAction = new BLUtiPseleAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPseleAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
