/*
 * Routes insert, delete, update, lookup, search and count calls for PrpDreinsDto records to a
 * fresh BLPrpDreinsAction. Each call gets a DBManager opened on "platformDataSource" and closed in
 * finally by the same method. The four writing methods bracket their action call with a
 * transaction, committing on a normal return and rolling back before rethrowing any Exception. The
 * four reading methods use no transaction, and no state is held between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDreinsAction;
import com.sylarix.platform.dto.domain.PrpDreinsDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 再保人代码表PrpDreins的业务对象Facade基类
 */
public class BLPrpDreinsFacadeBase {

	public void insert(PrpDreinsDto prpDreinsDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreinsAction blPrpDreinsAction = new BLPrpDreinsAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// The commit is reached only if the insert returns. Otherwise the catch rolls back and
			// rethrows the caught exception, and finally closes the connection in either case.
			blPrpDreinsAction.insert(dbManager, prpDreinsDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Records are keyed by the single String reinsCode, which findByPrimaryKey uses the same way.
	 */
	public void delete(String reinsCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreinsAction blPrpDreinsAction = new BLPrpDreinsAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDreinsAction.delete(dbManager, reinsCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreinsAction blPrpDreinsAction = new BLPrpDreinsAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// conditions passes to the action unchanged, so all rows it matches are removed inside
			// one transaction and committed or rolled back together.
			blPrpDreinsAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDreinsDto prpDreinsDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreinsAction blPrpDreinsAction = new BLPrpDreinsAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDreinsAction.update(dbManager, prpDreinsDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public PrpDreinsDto findByPrimaryKey(String reinsCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreinsAction blPrpDreinsAction = new BLPrpDreinsAction();
		try {
			dbManager.open("platformDataSource");
			// No transaction is opened for this read. Whatever the action returns for an unknown
			// reinsCode reaches the caller unchanged, and it is computed before finally closes the
			// DBManager.
			return blPrpDreinsAction.findByPrimaryKey(dbManager, reinsCode);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreinsAction blPrpDreinsAction = new BLPrpDreinsAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDreinsAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreinsAction blPrpDreinsAction = new BLPrpDreinsAction();
		try {
			dbManager.open("platformDataSource");
			// This overload returns all matches as a raw Collection, while the one above returns a
			// single PageRecord for pageNo and rowsPerPage.
			return blPrpDreinsAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreinsAction blPrpDreinsAction = new BLPrpDreinsAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDreinsAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
