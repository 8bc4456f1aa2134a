/*
 * Gives callers one-call access to the PrpDagreement table, keyed by agreement number alone. Each
 * method creates its own DBManager, opens "platformDataSource" on it and passes it to a new
 * BLPrpDagreementAction. Write methods wrap the action call in beginTransaction, commitTransaction
 * and, on any exception, rollbackTransaction followed by a rethrow. Read methods skip the
 * transaction. In every method, close runs in a finally block, so no connection outlives the call.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDagreementAction;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDagreement的业务对象Facade基类
 */
public class BLPrpDagreementFacadeBase {

	public void insert(PrpDagreementDto prpDagreementDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementAction blPrpDagreementAction = new BLPrpDagreementAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagreementAction.insert(dbManager, prpDagreementDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Removes the single agreement whose number is given. The number goes to the action unchanged,
	 * and no other table is touched here.
	 */
	public void delete(String agreementNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementAction blPrpDagreementAction = new BLPrpDagreementAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagreementAction.delete(dbManager, agreementNo);
			// Reached only if the action returned without throwing. An exception skips this line
			// and goes straight to the rollback.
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
		BLPrpDagreementAction blPrpDagreementAction = new BLPrpDagreementAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagreementAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDagreementDto prpDagreementDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementAction blPrpDagreementAction = new BLPrpDagreementAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagreementAction.update(dbManager, prpDagreementDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public PrpDagreementDto findByPrimaryKey(String agreementNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementAction blPrpDagreementAction = new BLPrpDagreementAction();
		try {
			// A read needs no transaction. The action's result is returned from inside the try
			// block, and the finally still closes the manager before the caller receives it.
			dbManager.open("platformDataSource");
			return blPrpDagreementAction.findByPrimaryKey(dbManager, agreementNo);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementAction blPrpDagreementAction = new BLPrpDagreementAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagreementAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged search that hands back the action's Collection as is, so a broad condition loads
	 * every matching row at once.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementAction blPrpDagreementAction = new BLPrpDagreementAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagreementAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Counts rows for the same conditions text used by the searches. The paged and unpaged forms
	 * can use it to size their results.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreementAction blPrpDagreementAction = new BLPrpDagreementAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagreementAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
