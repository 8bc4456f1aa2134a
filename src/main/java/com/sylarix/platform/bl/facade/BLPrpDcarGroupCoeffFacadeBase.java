/*
 * Runs each BLPrpDcarGroupCoeffAction operation on a fresh DBManager opened against
 * "platformDataSource" and closed in finally. Writes are wrapped in a transaction that commits
 * after the action returns; on any exception it is rolled back and the exception is rethrown.
 * Reads delegate without starting a transaction. A row is addressed by three values together:
 * groupCode, kindCode and the int tableNo. Each method builds its own DBManager and action, so
 * nothing is held between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcarGroupCoeffAction;
import com.sylarix.platform.dto.domain.PrpDcarGroupCoeffDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 车辆分组系数表PrpDcarGroupCoeff的业务对象Facade基类
 */
public class BLPrpDcarGroupCoeffFacadeBase {

	public void insert(PrpDcarGroupCoeffDto prpDcarGroupCoeffDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupCoeffAction blPrpDcarGroupCoeffAction = new BLPrpDcarGroupCoeffAction();
		try {
			dbManager.open("platformDataSource");
			// commitTransaction is reached only when the action returns normally.
			dbManager.beginTransaction();
			blPrpDcarGroupCoeffAction.insert(dbManager, prpDcarGroupCoeffDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rollback precedes the rethrow, so the transaction is ended before the exception
			// leaves this method.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The three arguments are passed in the same order that findByPrimaryKey takes them. tableNo
	 * is a primitive int, so unlike the two codes it can never be null.
	 */
	public void delete(String groupCode, String kindCode, int tableNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupCoeffAction blPrpDcarGroupCoeffAction = new BLPrpDcarGroupCoeffAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarGroupCoeffAction.delete(dbManager, groupCode, kindCode, tableNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions goes to the action untouched, so its scope is decided entirely there.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupCoeffAction blPrpDcarGroupCoeffAction = new BLPrpDcarGroupCoeffAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarGroupCoeffAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDcarGroupCoeffDto prpDcarGroupCoeffDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupCoeffAction blPrpDcarGroupCoeffAction = new BLPrpDcarGroupCoeffAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarGroupCoeffAction.update(dbManager, prpDcarGroupCoeffDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Opens a connection without a transaction and closes it in finally after the return value is
	 * taken, so the returned DTO has to be usable once the connection is closed.
	 */
	public PrpDcarGroupCoeffDto findByPrimaryKey(String groupCode, String kindCode, int tableNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupCoeffAction blPrpDcarGroupCoeffAction = new BLPrpDcarGroupCoeffAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarGroupCoeffAction.findByPrimaryKey(dbManager, groupCode, kindCode, tableNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging arguments are passed straight through with no range check in this class.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupCoeffAction blPrpDcarGroupCoeffAction = new BLPrpDcarGroupCoeffAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarGroupCoeffAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupCoeffAction blPrpDcarGroupCoeffAction = new BLPrpDcarGroupCoeffAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarGroupCoeffAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's count unchanged, using a connection that lives only for this call.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupCoeffAction blPrpDcarGroupCoeffAction = new BLPrpDcarGroupCoeffAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarGroupCoeffAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
