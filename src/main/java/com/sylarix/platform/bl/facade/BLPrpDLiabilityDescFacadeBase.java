/*
 * Exposes insert, update, delete and lookup for the PrpDLiabilityDesc table, each as a
 * self-contained unit of work that delegates to BLPrpDLiabilityDescAction. A call creates its own
 * DBManager and action, opens the "platformDataSource" connection, and always closes it in
 * finally, so instances hold no state and calls do not share connections. Writes are wrapped in
 * begin/commit, with a rollback and rethrow on any Exception. Reads skip the transaction and
 * return whatever the action produces.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDLiabilityDescAction;
import com.sylarix.platform.dto.domain.PrpDLiabilityDescDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDLiabilityDesc的业务对象Facade基类
 */
public class BLPrpDLiabilityDescFacadeBase {

	/**
	 * Stores one new row from the DTO. All column handling is left to the action, and no
	 * validation happens here.
	 */
	public void insert(PrpDLiabilityDescDto prpDLiabilityDescDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDLiabilityDescAction blPrpDLiabilityDescAction = new BLPrpDLiabilityDescAction();
		try {
			dbManager.open("platformDataSource");
			// Started only once the connection is open. Without it the commit and the rollback
			// below would have no transaction to act on.
			dbManager.beginTransaction();
			blPrpDLiabilityDescAction.insert(dbManager, prpDLiabilityDescDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// A failure from open, from the action or from commit lands here. The work is rolled
			// back and the original exception is rethrown unchanged.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Closing in finally guarantees the connection is released even when the rollback or
			// the commit itself throws.
			dbManager.close();
		}
	}

	/**
	 * Single-column key delete: liabDescCode is handed to the action untouched, inside its own
	 * transaction.
	 */
	public void delete(String liabDescCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDLiabilityDescAction blPrpDLiabilityDescAction = new BLPrpDLiabilityDescAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDLiabilityDescAction.delete(dbManager, liabDescCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Bulk delete by a conditions string. Because it runs in one transaction, either all matched
	 * rows go or, on failure, the rollback restores them together.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDLiabilityDescAction blPrpDLiabilityDescAction = new BLPrpDLiabilityDescAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDLiabilityDescAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Rewrites the row identified by the DTO, committing only if the action returns normally.
	 */
	public void update(PrpDLiabilityDescDto prpDLiabilityDescDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDLiabilityDescAction blPrpDLiabilityDescAction = new BLPrpDLiabilityDescAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDLiabilityDescAction.update(dbManager, prpDLiabilityDescDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No transaction is begun for lookups, since nothing is changed. The action's result,
	 * including any not-found outcome, is passed back unaltered.
	 */
	public PrpDLiabilityDescDto findByPrimaryKey(String liabDescCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDLiabilityDescAction blPrpDLiabilityDescAction = new BLPrpDLiabilityDescAction();
		try {
			dbManager.open("platformDataSource");
			// The return expression completes before finally runs, so close happens only after the
			// DTO has been obtained.
			return blPrpDLiabilityDescAction.findByPrimaryKey(dbManager, liabDescCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging arguments are not validated here. For example, pageNo 0 or a negative rowsPerPage is
	 * forwarded to the action as is.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDLiabilityDescAction blPrpDLiabilityDescAction = new BLPrpDLiabilityDescAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDLiabilityDescAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged lookup that returns every row matching the conditions in one collection.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDLiabilityDescAction blPrpDLiabilityDescAction = new BLPrpDLiabilityDescAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDLiabilityDescAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's row count for the conditions, on a read-only connection that is closed
	 * afterwards.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDLiabilityDescAction blPrpDLiabilityDescAction = new BLPrpDLiabilityDescAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDLiabilityDescAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
