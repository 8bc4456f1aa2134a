/*
 * Gives callers one-call access to the PrpDagreementDet table by opening a new DBManager on the
 * "platformDataSource" data source for each request and handing it to a new
 * BLPrpDagreementDetAction, which does the table work. Insert, delete, deleteByConditions and
 * update run inside a transaction that commits when the action returns and rolls back when it
 * throws. Lookups and counts open the connection without a transaction. Nothing is kept between
 * calls, so the methods can be called in any order.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDagreementDetAction;
import com.sylarix.platform.dto.domain.PrpDagreementDetDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDagreementDet的业务对象Facade基类
 */
public class BLPrpDagreementDetFacadeBase {

	public void insert(PrpDagreementDetDto prpDagreementDetDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementDetAction blPrpDagreementDetAction = new BLPrpDagreementDetAction();
		try {
			dbManager.open("platformDataSource");
			// The transaction has to start before the action runs so that anything the action
			// writes before failing can still be undone by the rollback below.
			dbManager.beginTransaction();
			blPrpDagreementDetAction.insert(dbManager, prpDagreementDetDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Undoes the partial write and then rethrows the same exception object, so the caller
			// sees the action's original failure and not a wrapped one.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Runs on commit, rollback and rethrow alike, so the connection opened above is
			// released on every path.
			dbManager.close();
		}
	}

	public void delete(String agreementNo, String riskCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementDetAction blPrpDagreementDetAction = new BLPrpDagreementDetAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagreementDetAction.delete(dbManager, agreementNo, riskCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions text is passed to the action unchanged, and all rows it removes share one
	 * transaction, so a failure rolls back the whole batch.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementDetAction blPrpDagreementDetAction = new BLPrpDagreementDetAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagreementDetAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDagreementDetDto prpDagreementDetDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementDetAction blPrpDagreementDetAction = new BLPrpDagreementDetAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagreementDetAction.update(dbManager, prpDagreementDetDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public PrpDagreementDetDto findByPrimaryKey(String agreementNo, String riskCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementDetAction blPrpDagreementDetAction = new BLPrpDagreementDetAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagreementDetAction.findByPrimaryKey(dbManager, agreementNo, riskCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are passed on as given, for example page 3 with 20 rows per page; how
	 * they turn into a row range is decided by the action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementDetAction blPrpDagreementDetAction = new BLPrpDagreementDetAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagreementDetAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementDetAction blPrpDagreementDetAction = new BLPrpDagreementDetAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagreementDetAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementDetAction blPrpDagreementDetAction = new BLPrpDagreementDetAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagreementDetAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
