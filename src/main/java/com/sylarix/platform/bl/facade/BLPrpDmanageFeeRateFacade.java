/*
 * Gives callers one-call access to BLPrpDmanageFeeRateAction without handling a database
 * connection. Every public method builds its own DBManager and action, opens the
 * "platformDataSource" data source, hands the manager to the action and closes it in a finally
 * block, so no state is shared between calls. The write methods (insert, delete,
 * deleteByConditions, update, batchInsert, batchUpdate) also begin a transaction, commit once the
 * action returns, and on any exception roll back before rethrowing that same exception. The read
 * methods start no transaction and return whatever the action produces.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDmanageFeeRateAction;
import com.sylarix.platform.dto.domain.PrpDmanageFeeRateDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 管理费率表PrpDmanageFeeRate的业务对象Facade
 */
public class BLPrpDmanageFeeRateFacade {

	/**
	 * Inserts one record in a transaction of its own, so two facade calls cannot be made to
	 * succeed or fail together: each commits separately.
	 */
	public void insert(PrpDmanageFeeRateDto prpDmanageFeeRateDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDmanageFeeRateAction blPrpDmanageFeeRateAction =
				new BLPrpDmanageFeeRateAction();
		// open sits inside the try, so a failure to open the connection still goes through the
		// catch and finally blocks.
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDmanageFeeRateAction.insert(dbManager, prpDmanageFeeRateDto);
			// Commit is reached only when the action returned without throwing.
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The exception is rethrown unchanged after rollback, so callers see the action's own
			// exception rather than a wrapper.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// close runs on both the success and failure paths, releasing the manager opened
			// above.
			dbManager.close();
		}
	}

	/**
	 * Deletes by the four-part key comCode, riskCode, businessNature and validDate. The facade
	 * passes all four to the action without checks, so null or empty handling is the action's.
	 */
	public void delete(String comCode, String riskCode, String businessNature,
			DateTime validDate) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDmanageFeeRateAction blPrpDmanageFeeRateAction =
				new BLPrpDmanageFeeRateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDmanageFeeRateAction.delete(dbManager, comCode, riskCode,
					businessNature, validDate);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions is forwarded unchanged; this method neither builds nor validates it. The delete
	 * runs in one transaction that is rolled back if the action throws.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDmanageFeeRateAction blPrpDmanageFeeRateAction =
				new BLPrpDmanageFeeRateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDmanageFeeRateAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Updates one record; which row matches is decided by the action from the DTO's fields.
	 */
	public void update(PrpDmanageFeeRateDto prpDmanageFeeRateDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDmanageFeeRateAction blPrpDmanageFeeRateAction =
				new BLPrpDmanageFeeRateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDmanageFeeRateAction.update(dbManager, prpDmanageFeeRateDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Read-only lookup by the same four-part key delete uses. No transaction is started, and the
	 * return value is computed before finally closes the connection. What comes back when nothing
	 * matches is up to the action.
	 */
	public PrpDmanageFeeRateDto findByPrimaryKey(String comCode,
			String riskCode, String businessNature, DateTime validDate)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDmanageFeeRateAction blPrpDmanageFeeRateAction =
				new BLPrpDmanageFeeRateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDmanageFeeRateAction.findByPrimaryKey(dbManager,
					comCode, riskCode, businessNature, validDate);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paged query: pageNo and rowsPerPage pass through untouched, so their starting index and
	 * allowed range are set by the action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDmanageFeeRateAction blPrpDmanageFeeRateAction =
				new BLPrpDmanageFeeRateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDmanageFeeRateAction.findByConditions(dbManager,
					conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged overload of the same query, returning the raw Collection the action builds.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDmanageFeeRateAction blPrpDmanageFeeRateAction =
				new BLPrpDmanageFeeRateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDmanageFeeRateAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's count for conditions, inside a plain open and close with no
	 * transaction.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDmanageFeeRateAction blPrpDmanageFeeRateAction =
				new BLPrpDmanageFeeRateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDmanageFeeRateAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Every element of collection goes through a single transaction committed once at the end. An
	 * exception on any element triggers one rollback that covers everything this call wrote.
	 */
	public void batchInsert(Collection collection) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDmanageFeeRateAction blPrpDmanageFeeRateAction =
				new BLPrpDmanageFeeRateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDmanageFeeRateAction.batchInsert(dbManager, collection);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same single-transaction shape as batchInsert: one commit after all elements, one rollback if
	 * any element fails.
	 */
	public void batchUpdate(Collection collection) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDmanageFeeRateAction blPrpDmanageFeeRateAction =
				new BLPrpDmanageFeeRateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDmanageFeeRateAction.batchUpdate(dbManager, collection);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}
}
