/*
 * Runs PrpDclass operations through BLPrpDclassAction, each call on its own DBManager that is
 * opened on platformDataSource and closed in finally. insert, delete, deleteByConditions and
 * update run inside a transaction that commits after the action returns and rolls back before
 * rethrowing. findByPrimaryKey, both findByConditions overloads and getCount only open and close.
 * No state is kept between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDclassAction;
import com.sylarix.platform.dto.domain.PrpDclassDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 险类代码表PrpDclass的业务对象Facade基类
 */
public class BLPrpDclassFacadeBase {

	/**
	 * Each call creates a new manager and action. A caller that combines several of these methods
	 * gets separate commits, not one atomic change.
	 */
	public void insert(PrpDclassDto prpDclassDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclassAction blPrpDclassAction = new BLPrpDclassAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDclassAction.insert(dbManager, prpDclassDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The rollback comes before the rethrow, so the open transaction is ended before close
			// runs in finally.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * classCode alone identifies the row the action removes.
	 */
	public void delete(String classCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclassAction blPrpDclassAction = new BLPrpDclassAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDclassAction.delete(dbManager, classCode);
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
		BLPrpDclassAction blPrpDclassAction = new BLPrpDclassAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDclassAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDclassDto prpDclassDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclassAction blPrpDclassAction = new BLPrpDclassAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDclassAction.update(dbManager, prpDclassDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Looks up by classCode without a transaction. The result is obtained before finally closes
	 * the connection.
	 */
	public PrpDclassDto findByPrimaryKey(String classCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclassAction blPrpDclassAction = new BLPrpDclassAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDclassAction.findByPrimaryKey(dbManager, classCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging values are forwarded untouched; this method does not check pageNo or rowsPerPage.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclassAction blPrpDclassAction = new BLPrpDclassAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDclassAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclassAction blPrpDclassAction = new BLPrpDclassAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDclassAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * getCount and a later paged query read through separate connections. If rows change between
	 * the two calls, the count and the page can disagree.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclassAction blPrpDclassAction = new BLPrpDclassAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDclassAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
