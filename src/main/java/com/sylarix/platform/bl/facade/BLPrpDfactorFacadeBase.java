/*
 * Sends factory-code record operations to BLPrpDfactorAction through a fresh DBManager per call,
 * opened on "platformDataSource" and closed in finally. Because nothing is held in fields, methods
 * can be called in any order on one instance. Inserts, deletes and updates are committed as one
 * transaction after the action returns and rolled back on any Exception, while finders and
 * getCount need no transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDfactorAction;
import com.sylarix.platform.dto.domain.PrpDfactorDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 厂商代码表PrpDfactor的业务对象Facade基类
 */
public class BLPrpDfactorFacadeBase {

	/**
	 * The action uses the manager whose transaction was just begun. Commit runs only after it
	 * returns.
	 */
	public void insert(PrpDfactorDto prpDfactorDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDfactorAction blPrpDfactorAction = new BLPrpDfactorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDfactorAction.insert(dbManager, prpDfactorDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rollback comes before the rethrow so no partial insert is kept. The caught exception
			// is passed on unchanged.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * factoryCode is the single-part key and is forwarded as given.
	 */
	public void delete(String factoryCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDfactorAction blPrpDfactorAction = new BLPrpDfactorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDfactorAction.delete(dbManager, factoryCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string goes to the action untouched. Every matching row is removed in one
	 * commit.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDfactorAction blPrpDfactorAction = new BLPrpDfactorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDfactorAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The DTO is passed whole; the action chooses the row to change.
	 */
	public void update(PrpDfactorDto prpDfactorDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDfactorAction blPrpDfactorAction = new BLPrpDfactorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDfactorAction.update(dbManager, prpDfactorDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * A read without a transaction. The value is obtained before finally closes the manager.
	 */
	public PrpDfactorDto findByPrimaryKey(String factoryCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDfactorAction blPrpDfactorAction = new BLPrpDfactorAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDfactorAction.findByPrimaryKey(dbManager, factoryCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage pass straight through, for example page 2 at 20 rows per page.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDfactorAction blPrpDfactorAction = new BLPrpDfactorAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDfactorAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's untyped Collection without changing it.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDfactorAction blPrpDfactorAction = new BLPrpDfactorAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDfactorAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count runs on its own connection, separate from any other call.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDfactorAction blPrpDfactorAction = new BLPrpDfactorAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDfactorAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
