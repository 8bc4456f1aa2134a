/*
 * Manages PrpDProductClass rows keyed by classTypeCode and productClassCode, with each operation
 * delegated to BLPrpDProductClassAction. Each call owns a fresh DBManager that it opens on
 * "platformDataSource" and closes in finally, so no connection or state is shared between calls.
 * The four writing methods run between beginTransaction and commitTransaction, and roll back then
 * rethrow when any Exception occurs. The four reading methods return the action's results without
 * a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDProductClassAction;
import com.sylarix.platform.dto.domain.PrpDProductClassDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDProductClass的业务对象Facade基类
 */
public class BLPrpDProductClassFacadeBase {

	/**
	 * Inserts one product class row from the DTO, leaving any field validation to the action.
	 */
	public void insert(PrpDProductClassDto prpDProductClassDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassAction blPrpDProductClassAction = new BLPrpDProductClassAction();
		try {
			dbManager.open("platformDataSource");
			// Has to follow open and precede the action call, or the insert would not be part of
			// the committed or rolled-back work.
			dbManager.beginTransaction();
			blPrpDProductClassAction.insert(dbManager, prpDProductClassDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rolls back the partial write, then rethrows the caught exception unchanged.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Runs after commit or rollback on every path, so each call frees its own connection.
			dbManager.close();
		}
	}

	/**
	 * Composite-key delete. classTypeCode comes before productClassCode, and this order must match
	 * the action's parameters, since both are Strings.
	 */
	public void delete(String classTypeCode, String productClassCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassAction blPrpDProductClassAction = new BLPrpDProductClassAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDProductClassAction.delete(dbManager, classTypeCode, productClassCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes all rows matching the conditions in one transaction, so a failure reverts the whole
	 * set.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassAction blPrpDProductClassAction = new BLPrpDProductClassAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDProductClassAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Updates the row the DTO identifies and commits only if the action does not throw.
	 */
	public void update(PrpDProductClassDto prpDProductClassDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassAction blPrpDProductClassAction = new BLPrpDProductClassAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDProductClassAction.update(dbManager, prpDProductClassDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Reads by the two-part key in the same order as delete, without a transaction, and returns
	 * the action's result as is.
	 */
	public PrpDProductClassDto findByPrimaryKey(String classTypeCode, String productClassCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassAction blPrpDProductClassAction = new BLPrpDProductClassAction();
		try {
			dbManager.open("platformDataSource");
			// Evaluated before the finally block, so close runs only after the DTO is in hand.
			return blPrpDProductClassAction.findByPrimaryKey(dbManager, classTypeCode, productClassCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging arguments are forwarded without checks; pageNo 0 or rowsPerPage 0 reaches the action
	 * as given.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassAction blPrpDProductClassAction = new BLPrpDProductClassAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDProductClassAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged variant that returns every match at once.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassAction blPrpDProductClassAction = new BLPrpDProductClassAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDProductClassAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Counts the matching rows through the action on a connection that is closed before returning.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassAction blPrpDProductClassAction = new BLPrpDProductClassAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDProductClassAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
