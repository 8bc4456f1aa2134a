/*
 * Each public method opens a new DBManager on "platformDataSource", delegates a single call to
 * BLPrpDcarModelAliasAction, and closes the connection in finally, so no two calls share a
 * DBManager created here. Inserts, bulk inserts, deletes and updates run inside a transaction that
 * is committed only when the action returns normally. An exception leads to a rollback and is
 * rethrown to the caller. Lookups by aliasCode or by conditions, paged or unpaged, and counts run
 * without a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcarModelAliasAction;
import com.sylarix.platform.dto.domain.PrpDcarModelAliasDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 车型别名表PrpDcarModelAlias的业务对象Facade
 */
public class BLPrpDcarModelAliasFacade {

	public void insert(PrpDcarModelAliasDto prpDcarModelAliasDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelAliasAction blPrpDcarModelAliasAction = new BLPrpDcarModelAliasAction();
		try {
			dbManager.open("platformDataSource");
			// Starting the transaction before the action is what lets the catch undo the action's
			// writes if the action or the commit throws.
			dbManager.beginTransaction();
			blPrpDcarModelAliasAction.insert(dbManager, prpDcarModelAliasDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Executed on success, after rollback and rethrow, and on normal return, so every path
			// releases the connection.
			dbManager.close();
		}
	}

	/**
	 * One transaction covers the entire collection, so if the action fails partway, the rollback
	 * also drops the elements already written.
	 */
	public void insertAll(Collection collection) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelAliasAction blPrpDcarModelAliasAction = new BLPrpDcarModelAliasAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarModelAliasAction.insertAll(dbManager, collection);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes by aliasCode alone inside its own transaction.
	 */
	public void delete(String aliasCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelAliasAction blPrpDcarModelAliasAction = new BLPrpDcarModelAliasAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarModelAliasAction.delete(dbManager, aliasCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string is not inspected here; the action alone decides which rows it matches.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelAliasAction blPrpDcarModelAliasAction = new BLPrpDcarModelAliasAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarModelAliasAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDcarModelAliasDto prpDcarModelAliasDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelAliasAction blPrpDcarModelAliasAction = new BLPrpDcarModelAliasAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarModelAliasAction.update(dbManager, prpDcarModelAliasDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public PrpDcarModelAliasDto findByPrimaryKey(String aliasCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelAliasAction blPrpDcarModelAliasAction = new BLPrpDcarModelAliasAction();
		try {
			dbManager.open("platformDataSource");
			// The connection is closed in finally after this value is obtained, so the returned
			// DTO must be usable without it.
			return blPrpDcarModelAliasAction.findByPrimaryKey(dbManager, aliasCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Page number and page size are forwarded unchecked; any range rules live in the action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelAliasAction blPrpDcarModelAliasAction = new BLPrpDcarModelAliasAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarModelAliasAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelAliasAction blPrpDcarModelAliasAction = new BLPrpDcarModelAliasAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarModelAliasAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Count follows the same read pattern on a connection that lives only for this call.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelAliasAction blPrpDcarModelAliasAction = new BLPrpDcarModelAliasAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarModelAliasAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
