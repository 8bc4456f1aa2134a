/*
 * Wraps BLPrpDLiabilityLossRelateAction so callers can read and write PrpDLiabilityLossRelate rows
 * without managing connections. Rows are addressed by a three-part key of liabDescCode, lossType
 * and lossCode, which the key methods pass on in that same order. Each call opens a new DBManager
 * on "platformDataSource" and closes it in finally, so nothing is shared across calls. Insert,
 * update and both deletes commit on success and roll back then rethrow on any Exception. Finds and
 * counts run without a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDLiabilityLossRelateAction;
import com.sylarix.platform.dto.domain.PrpDLiabilityLossRelateDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDLiabilityLossRelate的业务对象Facade基类
 */
public class BLPrpDLiabilityLossRelateFacadeBase {

	/**
	 * Adds one relation row from the DTO. This layer checks none of its fields, including the
	 * three key parts.
	 */
	public void insert(PrpDLiabilityLossRelateDto prpDLiabilityLossRelateDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDLiabilityLossRelateAction blPrpDLiabilityLossRelateAction = new BLPrpDLiabilityLossRelateAction();
		try {
			dbManager.open("platformDataSource");
			// Begins the transaction between open and the action call; moving it after the call
			// would leave the insert outside the commit and rollback.
			dbManager.beginTransaction();
			blPrpDLiabilityLossRelateAction.insert(dbManager, prpDLiabilityLossRelateDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rolls back whatever the action managed to write, then rethrows the caught exception
			// itself rather than a wrapper.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Always closes the manager, after either commit or rollback, so a failed call still
			// frees its connection.
			dbManager.close();
		}
	}

	/**
	 * The three key parts form one composite key and must be given in the order liabDescCode,
	 * lossType, lossCode. Swapping two arguments of the same String type would still compile but
	 * would address a different row.
	 */
	public void delete(String liabDescCode, String lossType, String lossCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDLiabilityLossRelateAction blPrpDLiabilityLossRelateAction = new BLPrpDLiabilityLossRelateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDLiabilityLossRelateAction.delete(dbManager, liabDescCode, lossType, lossCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes all rows the conditions string matches as one transaction, so a mid-way failure
	 * rolls back every removal together.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDLiabilityLossRelateAction blPrpDLiabilityLossRelateAction = new BLPrpDLiabilityLossRelateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDLiabilityLossRelateAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Updates the row whose key is carried in the DTO, inside a transaction committed only on
	 * success.
	 */
	public void update(PrpDLiabilityLossRelateDto prpDLiabilityLossRelateDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDLiabilityLossRelateAction blPrpDLiabilityLossRelateAction = new BLPrpDLiabilityLossRelateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDLiabilityLossRelateAction.update(dbManager, prpDLiabilityLossRelateDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Composite-key lookup without a transaction. The three parts go to the action in the same
	 * order as delete takes them.
	 */
	public PrpDLiabilityLossRelateDto findByPrimaryKey(String liabDescCode, String lossType, String lossCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDLiabilityLossRelateAction blPrpDLiabilityLossRelateAction = new BLPrpDLiabilityLossRelateAction();
		try {
			dbManager.open("platformDataSource");
			// The action's return value is captured before the finally closes the manager.
			return blPrpDLiabilityLossRelateAction.findByPrimaryKey(dbManager, liabDescCode, lossType, lossCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are forwarded without range checks, so any validation of them rests
	 * with the action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDLiabilityLossRelateAction blPrpDLiabilityLossRelateAction = new BLPrpDLiabilityLossRelateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDLiabilityLossRelateAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns every matching row at once, with no paging.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDLiabilityLossRelateAction blPrpDLiabilityLossRelateAction = new BLPrpDLiabilityLossRelateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDLiabilityLossRelateAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Counts the rows for the conditions on a connection that is opened and closed within this
	 * call.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDLiabilityLossRelateAction blPrpDLiabilityLossRelateAction = new BLPrpDLiabilityLossRelateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDLiabilityLossRelateAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
