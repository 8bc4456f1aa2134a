/*
 * Runs each BLUtiPlstAction operation for UtiPlst data on its own DBManager opened against
 * "platformDataSource", closing it in finally whatever the outcome. Insert, delete,
 * deleteByConditions and update bracket the action call with beginTransaction and
 * commitTransaction. If any exception is thrown, they call rollbackTransaction and rethrow it.
 * Lookups, searches and counts open the manager and delegate without a transaction. Nothing is
 * kept between calls, so callers cannot combine several operations into one transaction through
 * this class.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiPlstAction;
import com.sylarix.platform.dto.domain.UtiPlstDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表UtiPlst的业务对象Facade基类
 */
public class BLUtiPlstFacadeBase {

	/**
	 * Insert commits only after the action returns. Any failure from opening through commit leads
	 * to rollback and then a rethrow of the same exception.
	 */
	public void insert(UtiPlstDto utiPlstDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPlstAction blUtiPlstAction = new BLUtiPlstAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPlstAction.insert(dbManager, utiPlstDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Because catch completes before finally, the rollback is issued while the manager is
			// still open.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The key is fileName plus labelNo, forwarded as given.
	 */
	public void delete(String fileName, String labelNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPlstAction blUtiPlstAction = new BLUtiPlstAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPlstAction.delete(dbManager, fileName, labelNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string reaches the action unchanged. Because the call runs inside one
	 * transaction, a failure partway through is followed by rollback before the exception
	 * propagates.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPlstAction blUtiPlstAction = new BLUtiPlstAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPlstAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(UtiPlstDto utiPlstDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPlstAction blUtiPlstAction = new BLUtiPlstAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPlstAction.update(dbManager, utiPlstDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public UtiPlstDto findByPrimaryKey(String fileName, String labelNo)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPlstAction blUtiPlstAction = new BLUtiPlstAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPlstAction.findByPrimaryKey(dbManager, fileName, labelNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No paging arithmetic happens here: pageNo 1 with rowsPerPage 10 arrives at the action as
	 * exactly 1 and 10.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPlstAction blUtiPlstAction = new BLUtiPlstAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPlstAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPlstAction blUtiPlstAction = new BLUtiPlstAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPlstAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is computed inside try and returned after finally has closed the manager.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPlstAction blUtiPlstAction = new BLUtiPlstAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPlstAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
