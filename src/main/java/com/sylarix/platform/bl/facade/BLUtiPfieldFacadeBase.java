/*
 * Gives each BLUtiPfieldAction operation a one-call entry point that manages its own DBManager
 * connection on the "platformDataSource" data source. Each method creates a fresh DBManager and
 * action, opens the source, delegates, and closes the manager in a finally block. The four write
 * methods wrap the action call in a transaction that is committed on success and rolled back on
 * any exception, which is then rethrown. The four read methods open the manager without beginning
 * a transaction. The class holds no fields, so calls share no state and two calls never share one
 * transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiPfieldAction;
import com.sylarix.platform.dto.domain.UtiPfieldDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表UtiPfield的业务对象Facade基类
 */
public class BLUtiPfieldFacadeBase {

	/**
	 * Commit is reached only if the action's insert returns normally. An exception from open,
	 * begin, insert or commit goes to the catch, which rolls back and rethrows the same exception
	 * object.
	 */
	public void insert(UtiPfieldDto utiPfieldDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPfieldAction blUtiPfieldAction = new BLUtiPfieldAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPfieldAction.insert(dbManager, utiPfieldDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The catch finishes before finally runs, so rollback always comes before close.
			// Rethrowing the caught exception keeps its original type for the caller.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes by the two-part key fileName plus labelNo, passing both to the action unchanged
	 * inside its own transaction.
	 */
	public void delete(String fileName, String labelNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPfieldAction blUtiPfieldAction = new BLUtiPfieldAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPfieldAction.delete(dbManager, fileName, labelNo);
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
		BLUtiPfieldAction blUtiPfieldAction = new BLUtiPfieldAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPfieldAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Each update commits on its own. If a caller runs three updates and the third fails, only the
	 * third is rolled back and the first two stay committed.
	 */
	public void update(UtiPfieldDto utiPfieldDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPfieldAction blUtiPfieldAction = new BLUtiPfieldAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPfieldAction.update(dbManager, utiPfieldDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public UtiPfieldDto findByPrimaryKey(String fileName, String labelNo)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPfieldAction blUtiPfieldAction = new BLUtiPfieldAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPfieldAction.findByPrimaryKey(dbManager, fileName, labelNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are forwarded untouched and are not range-checked here, so a call
	 * with 3 and 20 reaches the action as 3 and 20.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPfieldAction blUtiPfieldAction = new BLUtiPfieldAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPfieldAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPfieldAction blUtiPfieldAction = new BLUtiPfieldAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPfieldAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is produced inside try, so it is computed before finally closes the manager. No
	 * transaction is begun, so there is nothing to commit or roll back.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPfieldAction blUtiPfieldAction = new BLUtiPfieldAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPfieldAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
