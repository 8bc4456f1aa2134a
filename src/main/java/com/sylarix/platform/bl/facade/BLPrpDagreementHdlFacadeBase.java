/*
 * Gives callers one-call access to the PrpDagreementHdl table, whose rows are addressed by
 * agreement number, risk code and handler name together. Every method builds a fresh DBManager on
 * "platformDataSource" and a fresh BLPrpDagreementHdlAction, calls the action once, and closes the
 * manager in a finally block. Insert, the two deletes and update commit only after the action
 * returns. Any exception triggers a rollback and is then rethrown unchanged. Lookups run outside a
 * transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDagreementHdlAction;
import com.sylarix.platform.dto.domain.PrpDagreementHdlDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDagreementHdl的业务对象Facade基类
 */
public class BLPrpDagreementHdlFacadeBase {

	public void insert(PrpDagreementHdlDto prpDagreementHdlDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementHdlAction blPrpDagreementHdlAction = new BLPrpDagreementHdlAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagreementHdlAction.insert(dbManager, prpDagreementHdlDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes one row by its three-part key. All three parts are Strings passed in the same order
	 * to the action, so swapping two arguments still compiles but targets another key.
	 */
	public void delete(String agreementno, String riskcode, String agreementhandlername)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementHdlAction blPrpDagreementHdlAction = new BLPrpDagreementHdlAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// The action uses the manager opened and put into a transaction just above, so its
			// delete is part of this method's commit or rollback.
			blPrpDagreementHdlAction.delete(dbManager, agreementno, riskcode, agreementhandlername);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rolls back before rethrowing so that the connection is left with no pending change
			// when the finally closes it.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementHdlAction blPrpDagreementHdlAction = new BLPrpDagreementHdlAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagreementHdlAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDagreementHdlDto prpDagreementHdlDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementHdlAction blPrpDagreementHdlAction = new BLPrpDagreementHdlAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagreementHdlAction.update(dbManager, prpDagreementHdlDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Looks up one row by the same three-part key and order as delete. It returns whatever the
	 * action returns for that key.
	 */
	public PrpDagreementHdlDto findByPrimaryKey(String agreementno, String riskcode, String agreementhandlername)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementHdlAction blPrpDagreementHdlAction = new BLPrpDagreementHdlAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagreementHdlAction.findByPrimaryKey(dbManager, agreementno, riskcode, agreementhandlername);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging values are forwarded untouched. With pageNo 1 and rowsPerPage 10 the action decides
	 * which ten rows, if any, come back.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementHdlAction blPrpDagreementHdlAction = new BLPrpDagreementHdlAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagreementHdlAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementHdlAction blPrpDagreementHdlAction = new BLPrpDagreementHdlAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagreementHdlAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's count of matching rows. The connection is closed in the finally before
	 * the int reaches the caller.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementHdlAction blPrpDagreementHdlAction = new BLPrpDagreementHdlAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagreementHdlAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
