/*
 * Exposes the interface-log records through one database session per call. Each method builds a
 * DBManager, opens "platformDataSource", hands it to a fresh BLPrpDinterfaceLogAction, and closes
 * it in finally. Writes commit after the action returns; on any Exception they roll back and
 * rethrow. Reads and getCount run without a transaction. Because no state is kept, a write made
 * here commits independently of any other work the caller is doing.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDinterfaceLogAction;
import com.sylarix.platform.dto.domain.PrpDinterfaceLogDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 接口日志表PrpDinterfaceLog的业务对象Facade基类
 */
public class BLPrpDinterfaceLogFacadeBase {

	/**
	 * This insert gets its own committed transaction, so it does not wait on or join any
	 * transaction held elsewhere by the caller.
	 */
	public void insert(PrpDinterfaceLogDto prpDinterfaceLogDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinterfaceLogAction blPrpDinterfaceLogAction =
				new BLPrpDinterfaceLogAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDinterfaceLogAction.insert(dbManager, prpDinterfaceLogDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The single id key goes to the action unchanged, with no null or blank check.
	 */
	public void delete(String id) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinterfaceLogAction blPrpDinterfaceLogAction =
				new BLPrpDinterfaceLogAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDinterfaceLogAction.delete(dbManager, id);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string is not inspected here. Every row it matches is deleted under one
	 * commit.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinterfaceLogAction blPrpDinterfaceLogAction =
				new BLPrpDinterfaceLogAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDinterfaceLogAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The update follows the same begin, action, commit order, with a rollback if any step throws.
	 */
	public void update(PrpDinterfaceLogDto prpDinterfaceLogDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinterfaceLogAction blPrpDinterfaceLogAction =
				new BLPrpDinterfaceLogAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDinterfaceLogAction.update(dbManager, prpDinterfaceLogDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The DTO is returned straight from the action. The finally block closes the manager after the
	 * return value has been computed.
	 */
	public PrpDinterfaceLogDto findByPrimaryKey(String id) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinterfaceLogAction blPrpDinterfaceLogAction =
				new BLPrpDinterfaceLogAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDinterfaceLogAction.findByPrimaryKey(dbManager, id);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The paging arguments are forwarded as given, so their validation is left to the action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinterfaceLogAction blPrpDinterfaceLogAction =
				new BLPrpDinterfaceLogAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDinterfaceLogAction.findByConditions(dbManager,
					conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The unpaged query returns whatever Collection the action produces for the conditions.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinterfaceLogAction blPrpDinterfaceLogAction =
				new BLPrpDinterfaceLogAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDinterfaceLogAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count comes back from the action in a session separate from any paged read.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinterfaceLogAction blPrpDinterfaceLogAction =
				new BLPrpDinterfaceLogAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDinterfaceLogAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
