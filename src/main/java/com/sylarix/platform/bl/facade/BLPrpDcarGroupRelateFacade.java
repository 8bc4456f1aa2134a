/*
 * Wraps BLPrpDcarGroupRelateAction so each call opens its own DBManager on "platformDataSource",
 * runs one action method and closes the connection in finally. Methods that change rows add a
 * transaction: begin before the action, commit after it returns, and on any exception roll back
 * and rethrow the same exception. Methods that query do not begin a transaction. Rows are
 * identified by the pair groupCode and familyID, passed in that order to both delete and
 * findByPrimaryKey. No state is kept between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcarGroupRelateAction;
import com.sylarix.platform.dto.domain.PrpDcarGroupRelateDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 车辆分组与品牌关系表PrpDcarGroupRelate的业务对象Facade
 */
public class BLPrpDcarGroupRelateFacade {

	public void insert(PrpDcarGroupRelateDto prpDcarGroupRelateDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupRelateAction blPrpDcarGroupRelateAction = new BLPrpDcarGroupRelateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarGroupRelateAction.insert(dbManager, prpDcarGroupRelateDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rollback is issued before the rethrow, so the transaction is ended by the time
			// finally closes the connection.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The whole collection is written in one transaction, so a failure on any element rolls back
	 * the elements the action had already written.
	 */
	public void insertAll(Collection collection) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupRelateAction blPrpDcarGroupRelateAction = new BLPrpDcarGroupRelateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarGroupRelateAction.insertAll(dbManager, collection);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Both key parts are needed; the pair is forwarded to the action in the same order as in
	 * findByPrimaryKey.
	 */
	public void delete(String groupCode, String familyID) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupRelateAction blPrpDcarGroupRelateAction = new BLPrpDcarGroupRelateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarGroupRelateAction.delete(dbManager, groupCode, familyID);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Any conditions text is passed on unchanged, so the breadth of the delete is decided by the
	 * action.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupRelateAction blPrpDcarGroupRelateAction = new BLPrpDcarGroupRelateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarGroupRelateAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDcarGroupRelateDto prpDcarGroupRelateDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupRelateAction blPrpDcarGroupRelateAction = new BLPrpDcarGroupRelateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarGroupRelateAction.update(dbManager, prpDcarGroupRelateDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Reads without a transaction. The connection closes in finally after the result is taken, so
	 * the result must not rely on an open connection.
	 */
	public PrpDcarGroupRelateDto findByPrimaryKey(String groupCode, String familyID) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupRelateAction blPrpDcarGroupRelateAction = new BLPrpDcarGroupRelateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarGroupRelateAction.findByPrimaryKey(dbManager, groupCode, familyID);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * There are no range checks on pageNo or rowsPerPage here; they pass straight to the action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupRelateAction blPrpDcarGroupRelateAction = new BLPrpDcarGroupRelateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarGroupRelateAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupRelateAction blPrpDcarGroupRelateAction = new BLPrpDcarGroupRelateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarGroupRelateAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's count for conditions on a connection used only for this call.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupRelateAction blPrpDcarGroupRelateAction = new BLPrpDcarGroupRelateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarGroupRelateAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
