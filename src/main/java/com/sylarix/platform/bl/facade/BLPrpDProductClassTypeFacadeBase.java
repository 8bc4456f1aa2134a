/*
 * Runs each operation on PrpDProductClassType records in its own short database session by
 * wrapping a single call to BLPrpDProductClassTypeAction. Every method creates a new DBManager and
 * a new action, opens "platformDataSource", passes the manager to the action and closes it in a
 * finally block, so no connection or state is kept in fields or shared between calls. The four
 * write methods run inside a transaction that commits on success and rolls back, then rethrows, on
 * any exception. The four read methods start no transaction and just return the action's result.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDProductClassTypeAction;
import com.sylarix.platform.dto.domain.PrpDProductClassTypeDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDProductClassType的业务对象Facade基类
 */
public class BLPrpDProductClassTypeFacadeBase {

	/**
	 * Commits only when the action returns without throwing; any exception skips commitTransaction
	 * and goes to the rollback in the catch block.
	 */
	public void insert(PrpDProductClassTypeDto prpDProductClassTypeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassTypeAction blPrpDProductClassTypeAction = new BLPrpDProductClassTypeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDProductClassTypeAction.insert(dbManager, prpDProductClassTypeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The catch block runs before finally, so the rollback still works on the open
			// session; the same exception object is then rethrown to the caller unchanged.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes by the single key classTypeCode; because the call uses its own DBManager, this
	 * delete cannot share a transaction with any other facade call.
	 */
	public void delete(String classTypeCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassTypeAction blPrpDProductClassTypeAction = new BLPrpDProductClassTypeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDProductClassTypeAction.delete(dbManager, classTypeCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string goes to the action unchanged; how it is interpreted or checked is up
	 * to BLPrpDProductClassTypeAction.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassTypeAction blPrpDProductClassTypeAction = new BLPrpDProductClassTypeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDProductClassTypeAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDProductClassTypeDto prpDProductClassTypeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassTypeAction blPrpDProductClassTypeAction = new BLPrpDProductClassTypeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDProductClassTypeAction.update(dbManager, prpDProductClassTypeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Read path with no transaction and no catch: an exception from open or from the action passes
	 * straight out, and finally still closes the manager.
	 */
	public PrpDProductClassTypeDto findByPrimaryKey(String classTypeCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassTypeAction blPrpDProductClassTypeAction = new BLPrpDProductClassTypeAction();
		try {
			dbManager.open("platformDataSource");
			// The return value is computed before finally runs, so the caller gets the DTO after
			// the connection has already been closed.
			return blPrpDProductClassTypeAction.findByPrimaryKey(dbManager, classTypeCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paged variant: pageNo and rowsPerPage go to the action untouched, and the result comes back
	 * as a PageRecord rather than a Collection.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassTypeAction blPrpDProductClassTypeAction = new BLPrpDProductClassTypeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDProductClassTypeAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassTypeAction blPrpDProductClassTypeAction = new BLPrpDProductClassTypeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDProductClassTypeAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Uses the same conditions string as findByConditions but opens its own connection, so a count
	 * and a later page read run in separate sessions.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDProductClassTypeAction blPrpDProductClassTypeAction = new BLPrpDProductClassTypeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDProductClassTypeAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
