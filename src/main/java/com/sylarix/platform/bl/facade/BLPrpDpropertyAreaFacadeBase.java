/*
 * Wraps each operation on PrpDpropertyArea data in its own DBManager session on platformDataSource
 * and passes the work to a fresh BLPrpDpropertyAreaAction. The write methods begin a transaction,
 * call the action, commit, and on any exception roll back and rethrow. The read methods open the
 * manager, return the action's result and use no transaction. Every method closes its manager in
 * finally, and no fields hold state, so calls never share a session.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDpropertyAreaAction;
import com.sylarix.platform.dto.domain.PrpDpropertyAreaDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 行政区划代码表PrpDpropertyArea的业务对象Facade基类
 */
public class BLPrpDpropertyAreaFacadeBase {

	/**
	 * commitTransaction is reached only when the action's insert returns normally.
	 */
	public void insert(PrpDpropertyAreaDto prpDpropertyAreaDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpropertyAreaAction blPrpDpropertyAreaAction =
				new BLPrpDpropertyAreaAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDpropertyAreaAction.insert(dbManager, prpDpropertyAreaDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Runs on every path, after a commit or a rollback, so the manager is always closed.
			dbManager.close();
		}
	}

	public void delete(String areaCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpropertyAreaAction blPrpDpropertyAreaAction =
				new BLPrpDpropertyAreaAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDpropertyAreaAction.delete(dbManager, areaCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string goes to the action unchanged. The facade commits or rolls back
	 * whatever that call does as one transaction.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpropertyAreaAction blPrpDpropertyAreaAction =
				new BLPrpDpropertyAreaAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDpropertyAreaAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDpropertyAreaDto prpDpropertyAreaDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpropertyAreaAction blPrpDpropertyAreaAction =
				new BLPrpDpropertyAreaAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDpropertyAreaAction.update(dbManager, prpDpropertyAreaDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Reads never call beginTransaction, so nothing here commits or rolls back.
	 */
	public PrpDpropertyAreaDto findByPrimaryKey(String areaCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpropertyAreaAction blPrpDpropertyAreaAction =
				new BLPrpDpropertyAreaAction();
		try {
			dbManager.open("platformDataSource");
			// The return expression is evaluated before the finally block runs, so the action
			// works with the still-open manager and closing happens after the value is taken.
			return blPrpDpropertyAreaAction.findByPrimaryKey(dbManager,
					areaCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage pass straight to the action, and its PageRecord is returned whole.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpropertyAreaAction blPrpDpropertyAreaAction =
				new BLPrpDpropertyAreaAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDpropertyAreaAction.findByConditions(dbManager,
					conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpropertyAreaAction blPrpDpropertyAreaAction =
				new BLPrpDpropertyAreaAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDpropertyAreaAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDpropertyAreaAction blPrpDpropertyAreaAction =
				new BLPrpDpropertyAreaAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDpropertyAreaAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
