/*
 * Performs single create, read, update and delete operations on PrpDaccItem records through
 * BLPrpDaccItemAction, each inside a fresh DBManager session on "platformDataSource". A record is
 * keyed by accItemCode and accYear, both passed as strings. Write methods run inside a transaction
 * that commits when the action returns, or rolls back and rethrows when anything throws. Read
 * methods open and close the connection around one action call, with no transaction. The class has
 * no fields, so calls share no state.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDaccItemAction;
import com.sylarix.platform.dto.domain.PrpDaccItemDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDaccItem的业务对象Facade基类
 */
public class BLPrpDaccItemFacadeBase {

	/**
	 * Opening comes before beginTransaction, and the action runs only after both succeed; an
	 * exception at any of these steps leads to the catch block.
	 */
	public void insert(PrpDaccItemDto prpDaccItemDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDaccItemAction blPrpDaccItemAction = new BLPrpDaccItemAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDaccItemAction.insert(dbManager, prpDaccItemDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The rollback happens while the session is still open, and then the caught exception
			// is thrown again unchanged.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * accYear is a String here, not a number, and is passed on as given together with accItemCode.
	 */
	public void delete(String accItemCode, String accYear) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDaccItemAction blPrpDaccItemAction = new BLPrpDaccItemAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDaccItemAction.delete(dbManager, accItemCode, accYear);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Every row removed for these conditions is part of one transaction, so a failure partway
	 * through leaves none of this call's deletes committed.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDaccItemAction blPrpDaccItemAction = new BLPrpDaccItemAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDaccItemAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Update uses its own transaction; it cannot be combined atomically with another facade call,
	 * because each call builds its own DBManager.
	 */
	public void update(PrpDaccItemDto prpDaccItemDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDaccItemAction blPrpDaccItemAction = new BLPrpDaccItemAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDaccItemAction.update(dbManager, prpDaccItemDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No transaction is started; exceptions propagate without being caught, and the finally block
	 * still closes the manager.
	 */
	public PrpDaccItemDto findByPrimaryKey(String accItemCode, String accYear)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDaccItemAction blPrpDaccItemAction = new BLPrpDaccItemAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDaccItemAction.findByPrimaryKey(dbManager, accItemCode, accYear);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns a PageRecord from the action; the paging arguments are not checked here.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDaccItemAction blPrpDaccItemAction = new BLPrpDaccItemAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDaccItemAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same conditions format as the paged overload, but the result is a Collection.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDaccItemAction blPrpDaccItemAction = new BLPrpDaccItemAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDaccItemAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Opens its own session just for the count and closes it in finally.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDaccItemAction blPrpDaccItemAction = new BLPrpDaccItemAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDaccItemAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
