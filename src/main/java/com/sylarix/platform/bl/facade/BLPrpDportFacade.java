/*
 * Provides connection-free access to BLPrpDportAction for PrpDportDto records keyed by a String
 * portCode. Each method makes its own DBManager and action, opens "platformDataSource", delegates,
 * and closes in finally, so calls never share a session. Write methods begin a transaction, commit
 * after the action returns, and on any exception roll back before rethrowing it. Read methods skip
 * the transaction. Insert and update each also have a powerFlag overload that follows the same
 * transaction pattern and only adds the flag to the action call.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDportAction;
import com.sylarix.platform.dto.domain.PrpDportDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 港口代码表PrpDport的业务对象Facade
 */
public class BLPrpDportFacade {

	/**
	 * Inserts one record in its own transaction; the DTO goes to the action's two-argument insert.
	 */
	public void insert(PrpDportDto prpDportDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDportAction blPrpDportAction = new BLPrpDportAction();
		// Because open is inside the try, an open failure still reaches rollback and close.
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDportAction.insert(dbManager, prpDportDto);
			// Commit only follows a normal return from the action.
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			// Rethrows the caught exception itself, so callers see the action's error type.
			throw exception;
		} finally {
			// close runs on every path, success or failure.
			dbManager.close();
		}
	}

	/**
	 * Deletes by portCode. The code is not checked here, so null or empty values are the action's
	 * concern.
	 */
	public void delete(String portCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDportAction blPrpDportAction = new BLPrpDportAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDportAction.delete(dbManager, portCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions is forwarded unchanged. The delete is one transaction, rolled back if the action
	 * throws.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDportAction blPrpDportAction = new BLPrpDportAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDportAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Updates one record through the action's two-argument update, which picks the matching row
	 * from the DTO.
	 */
	public void update(PrpDportDto prpDportDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDportAction blPrpDportAction = new BLPrpDportAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDportAction.update(dbManager, prpDportDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Lookup by portCode without a transaction. The result is computed before finally closes the
	 * connection.
	 */
	public PrpDportDto findByPrimaryKey(String portCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDportAction blPrpDportAction = new BLPrpDportAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDportAction.findByPrimaryKey(dbManager, portCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage pass through unchanged, so paging rules belong to the action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDportAction blPrpDportAction = new BLPrpDportAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDportAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged overload, returning the action's Collection directly.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDportAction blPrpDportAction = new BLPrpDportAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDportAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Counts matches for conditions through the action, with no transaction.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDportAction blPrpDportAction = new BLPrpDportAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDportAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Overload that also hands powerFlag to the action's three-argument insert. The facade never
	 * inspects the flag. Session and transaction handling match the plain insert.
	 */
	public void insert(PrpDportDto prpDportDto, String powerFlag)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDportAction blPrpDportAction = new BLPrpDportAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDportAction.insert(dbManager, prpDportDto, powerFlag);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Update counterpart of the powerFlag insert: the flag goes unread to the action's
	 * three-argument update, inside one transaction.
	 */
	public void update(PrpDportDto prpDportDto, String powerFlag)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDportAction blPrpDportAction = new BLPrpDportAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDportAction.update(dbManager, prpDportDto, powerFlag);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}
}
