/*
 * Wraps each create, update, delete, lookup, paged search, full search and count for
 * PrpDcompanyBankDto records in a self-contained call. Each call builds its own DBManager, opens
 * the "platformDataSource" source and hands that manager to a new BLPrpDcompanyBankAction. The
 * class has no fields, so calls share no state and may be made in any order. The four writing
 * methods run the action in one transaction that commits on success, and rolls back and rethrows
 * on any exception. The four reading methods use no transaction. All eight close the manager in
 * finally, whether they return or throw.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcompanyBankAction;
import com.sylarix.platform.dto.domain.PrpDcompanyBankDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 分公司开户行代码表PrpDcompanyBank的业务对象Facade基类
 */
public class BLPrpDcompanyBankFacadeBase {

	/**
	 * The action's insert runs inside the transaction, so if it throws nothing is committed and
	 * the caller gets the original exception after the rollback.
	 */
	public void insert(PrpDcompanyBankDto prpDcompanyBankDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanyBankAction blPrpDcompanyBankAction = new BLPrpDcompanyBankAction();
		try {
			dbManager.open("platformDataSource");
			// The transaction starts only after open succeeds, so the action's writes are grouped
			// under a single commit on that connection.
			dbManager.beginTransaction();
			blPrpDcompanyBankAction.insert(dbManager, prpDcompanyBankDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The catch covers commitTransaction too, so a failed commit is also rolled back; the
			// same exception object is then rethrown unchanged.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// This runs on both paths, after the commit or after the rollback and rethrow.
			dbManager.close();
		}
	}

	/**
	 * The key is passed to the action exactly as received and is not checked here; the transaction
	 * handling is the same as in insert.
	 */
	public void delete(String id) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanyBankAction blPrpDcompanyBankAction = new BLPrpDcompanyBankAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcompanyBankAction.delete(dbManager, id);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The condition string is forwarded untouched, so a null or empty value reaches the action as
	 * given.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanyBankAction blPrpDcompanyBankAction = new BLPrpDcompanyBankAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcompanyBankAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDcompanyBankDto prpDcompanyBankDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanyBankAction blPrpDcompanyBankAction = new BLPrpDcompanyBankAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcompanyBankAction.update(dbManager, prpDcompanyBankDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Reads open no transaction. The return expression is evaluated inside try, and the finally
	 * block closes the manager before the caller receives the result.
	 */
	public PrpDcompanyBankDto findByPrimaryKey(String id) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanyBankAction blPrpDcompanyBankAction = new BLPrpDcompanyBankAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcompanyBankAction.findByPrimaryKey(dbManager, id);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage go through with no range check, so values such as page 0 or a
	 * negative row count are left to the action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanyBankAction blPrpDcompanyBankAction = new BLPrpDcompanyBankAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcompanyBankAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanyBankAction blPrpDcompanyBankAction = new BLPrpDcompanyBankAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcompanyBankAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Each count uses its own connection, so it can differ from a later findByConditions call if
	 * rows change in between.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanyBankAction blPrpDcompanyBankAction = new BLPrpDcompanyBankAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcompanyBankAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
