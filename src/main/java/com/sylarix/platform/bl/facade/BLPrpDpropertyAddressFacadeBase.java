/*
 * Lets callers use BLPrpDpropertyAddressAction on PrpDpropertyAddressDto records, keyed by a
 * String addressCode, without holding a connection. Each method creates its own DBManager and
 * action, opens "platformDataSource", passes the manager to the action, and closes it in finally,
 * so nothing carries over between calls. Write methods begin a transaction, commit after the
 * action returns, and roll back then rethrow on any exception. Read methods open the connection
 * only.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDpropertyAddressAction;
import com.sylarix.platform.dto.domain.PrpDpropertyAddressDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 地址代码表PrpDpropertyAddress的业务对象Facade基类
 */
public class BLPrpDpropertyAddressFacadeBase {

	/**
	 * Inserts one record in its own transaction; a separate facade call cannot join it.
	 */
	public void insert(PrpDpropertyAddressDto prpDpropertyAddressDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpropertyAddressAction blPrpDpropertyAddressAction =
				new BLPrpDpropertyAddressAction();
		// open is inside the try, so a failed open still reaches the rollback and the close.
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDpropertyAddressAction.insert(dbManager,
					prpDpropertyAddressDto);
			// Commit is reached only when the action returned without throwing.
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			// The original exception is rethrown after rollback, keeping its type.
			throw exception;
		} finally {
			// close runs whether the insert committed or was rolled back.
			dbManager.close();
		}
	}

	/**
	 * Deletes by addressCode, which is passed unchecked, so null or empty codes are handled by the
	 * action.
	 */
	public void delete(String addressCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpropertyAddressAction blPrpDpropertyAddressAction =
				new BLPrpDpropertyAddressAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDpropertyAddressAction.delete(dbManager, addressCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions is forwarded unchanged. The whole delete is one transaction, rolled back on any
	 * exception.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpropertyAddressAction blPrpDpropertyAddressAction =
				new BLPrpDpropertyAddressAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDpropertyAddressAction.deleteByConditions(dbManager,
					conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Updates one record; the action decides which row matches from the DTO.
	 */
	public void update(PrpDpropertyAddressDto prpDpropertyAddressDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpropertyAddressAction blPrpDpropertyAddressAction =
				new BLPrpDpropertyAddressAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDpropertyAddressAction.update(dbManager,
					prpDpropertyAddressDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Lookup by addressCode with no transaction. The result is obtained before finally closes the
	 * connection.
	 */
	public PrpDpropertyAddressDto findByPrimaryKey(String addressCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpropertyAddressAction blPrpDpropertyAddressAction =
				new BLPrpDpropertyAddressAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDpropertyAddressAction.findByPrimaryKey(dbManager,
					addressCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage pass through untouched, so their base and limits are set by the
	 * action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpropertyAddressAction blPrpDpropertyAddressAction =
				new BLPrpDpropertyAddressAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDpropertyAddressAction.findByConditions(dbManager,
					conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged version of the query, returning the action's Collection directly.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpropertyAddressAction blPrpDpropertyAddressAction =
				new BLPrpDpropertyAddressAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDpropertyAddressAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's count for conditions, with no transaction started.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpropertyAddressAction blPrpDpropertyAddressAction =
				new BLPrpDpropertyAddressAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDpropertyAddressAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
