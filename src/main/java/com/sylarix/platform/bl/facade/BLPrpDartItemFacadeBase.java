/*
 * Gives callers one-call access to the PrpDartItem table, whose rows carry a seven-part key of
 * year, operation type, account type, treaty type, item code, voucher type and article flag. Each
 * method creates a DBManager, opens "platformDataSource", hands it to a new BLPrpDartItemAction
 * and closes it in a finally block. Writes are bracketed by beginTransaction and
 * commitTransaction, with rollback and rethrow on any exception. Reads use the open connection
 * without a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDartItemAction;
import com.sylarix.platform.dto.domain.PrpDartItemDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDartItem的业务对象Facade基类
 */
public class BLPrpDartItemFacadeBase {

	public void insert(PrpDartItemDto prpDartItemDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDartItemAction blPrpDartItemAction = new BLPrpDartItemAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDartItemAction.insert(dbManager, prpDartItemDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes by the full seven-part key. Every part is a String, so a swapped argument compiles
	 * but names another key. The values are forwarded to the action in this exact order.
	 */
	public void delete(String accYear, String optType, String accType, String treatyType, String accItemCode, String voucherType, String articleFlag)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDartItemAction blPrpDartItemAction = new BLPrpDartItemAction();
		try {
			dbManager.open("platformDataSource");
			// Starting the transaction first lets the rollback below undo the delete if the action
			// throws after changing data.
			dbManager.beginTransaction();
			blPrpDartItemAction.delete(dbManager, accYear, optType, accType, treatyType, accItemCode, voucherType, articleFlag);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rolls back and rethrows the caught exception itself, so the caller sees the action's
			// original error.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions text is forwarded unchanged. All rows it selects are removed or restored
	 * together by the single commit or rollback.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDartItemAction blPrpDartItemAction = new BLPrpDartItemAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDartItemAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDartItemDto prpDartItemDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDartItemAction blPrpDartItemAction = new BLPrpDartItemAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDartItemAction.update(dbManager, prpDartItemDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Key lookup taking the same seven Strings in the same order as delete. The action's result
	 * comes back without any transaction.
	 */
	public PrpDartItemDto findByPrimaryKey(String accYear, String optType, String accType, String treatyType, String accItemCode, String voucherType, String articleFlag)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDartItemAction blPrpDartItemAction = new BLPrpDartItemAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDartItemAction.findByPrimaryKey(dbManager, accYear, optType, accType, treatyType, accItemCode, voucherType, articleFlag);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paged search. For pageNo 2 and rowsPerPage 50 both values reach the action untouched, and
	 * the action decides which rows form that page.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDartItemAction blPrpDartItemAction = new BLPrpDartItemAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDartItemAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDartItemAction blPrpDartItemAction = new BLPrpDartItemAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDartItemAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Row count for the conditions. The manager is closed in the finally before the value is
	 * returned.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDartItemAction blPrpDartItemAction = new BLPrpDartItemAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDartItemAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
