/*
 * Gives callers managed access to PrpDProductClassLevel rows through
 * BLPrpDProductClassLevelAction. Rows are keyed by four parts: the upper class type and product
 * class codes, followed by the row's own class type and product class codes. Each method opens a
 * new DBManager on "platformDataSource", hands it to a new action, and closes it in finally, so
 * calls are independent. Writes are committed when the action returns, or rolled back with the
 * original exception rethrown. Reads run outside any transaction and return the action's result
 * unchanged.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDProductClassLevelAction;
import com.sylarix.platform.dto.domain.PrpDProductClassLevelDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDProductClassLevel的业务对象Facade基类
 */
public class BLPrpDProductClassLevelFacadeBase {

	/**
	 * Inserts one level row from the DTO. No checks on its key parts or other fields happen here.
	 */
	public void insert(PrpDProductClassLevelDto prpDProductClassLevelDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassLevelAction blPrpDProductClassLevelAction = new BLPrpDProductClassLevelAction();
		try {
			dbManager.open("platformDataSource");
			// Follows open and precedes the action, so the insert is inside the transaction that
			// commit or rollback ends.
			dbManager.beginTransaction();
			blPrpDProductClassLevelAction.insert(dbManager, prpDProductClassLevelDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Reverts the partial work, then rethrows the same exception object to the caller.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Closes the manager after commit or rollback alike, releasing the connection on every
			// path.
			dbManager.close();
		}
	}

	/**
	 * Takes the four-part key in a fixed order: upperClassTypeCode, upperProductClassCode,
	 * classTypeCode, productClassCode. All four are Strings, so a swap of the upper pair and the
	 * own pair compiles but addresses a different row.
	 */
	public void delete(String upperClassTypeCode, String upperProductClassCode, String classTypeCode, String productClassCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassLevelAction blPrpDProductClassLevelAction = new BLPrpDProductClassLevelAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// The arguments are forwarded in the same order the method received them, with the
			// connection first.
			blPrpDProductClassLevelAction.delete(dbManager, upperClassTypeCode, upperProductClassCode, classTypeCode, productClassCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes all rows the conditions match in one transaction, so the batch is committed or
	 * rolled back together.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassLevelAction blPrpDProductClassLevelAction = new BLPrpDProductClassLevelAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDProductClassLevelAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Updates the row whose four-part key is carried in the DTO, committing only on success.
	 */
	public void update(PrpDProductClassLevelDto prpDProductClassLevelDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassLevelAction blPrpDProductClassLevelAction = new BLPrpDProductClassLevelAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDProductClassLevelAction.update(dbManager, prpDProductClassLevelDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Lookup by the same four key parts, in the same order as delete, on a connection with no
	 * transaction.
	 */
	public PrpDProductClassLevelDto findByPrimaryKey(String upperClassTypeCode, String upperProductClassCode, String classTypeCode, String productClassCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassLevelAction blPrpDProductClassLevelAction = new BLPrpDProductClassLevelAction();
		try {
			dbManager.open("platformDataSource");
			// The result is obtained before the finally block closes the manager.
			return blPrpDProductClassLevelAction.findByPrimaryKey(dbManager, upperClassTypeCode, upperProductClassCode, classTypeCode, productClassCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are not checked here; the action receives them exactly as passed.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassLevelAction blPrpDProductClassLevelAction = new BLPrpDProductClassLevelAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDProductClassLevelAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns every matching row at once, with no paging.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassLevelAction blPrpDProductClassLevelAction = new BLPrpDProductClassLevelAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDProductClassLevelAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's count for the conditions, using a connection that opens and closes
	 * within the call.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassLevelAction blPrpDProductClassLevelAction = new BLPrpDProductClassLevelAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDProductClassLevelAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
