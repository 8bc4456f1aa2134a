/*
 * Runs each database operation on PrpDcompanysubDto records, keyed by comcode, as one isolated
 * unit of work. A method builds a new DBManager and BLPrpDcompanysubAction, opens
 * "platformDataSource" and delegates the actual work to the action, passing the manager along.
 * Insert, delete, deleteByConditions and update wrap that delegation in a transaction that is
 * committed on success or rolled back with the exception rethrown. Lookups, searches and the count
 * skip the transaction. The manager is always closed in finally, and the class keeps no fields, so
 * calls are independent.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcompanysubAction;
import com.sylarix.platform.dto.domain.PrpDcompanysubDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 机构理赔扩展表PrpDcompanysub的业务对象Facade基类
 */
public class BLPrpDcompanysubFacadeBase {

	/**
	 * The insert becomes visible only once commitTransaction returns; before that, any thrown
	 * exception triggers the rollback path.
	 */
	public void insert(PrpDcompanysubDto prpDcompanysubDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanysubAction blPrpDcompanysubAction = new BLPrpDcompanysubAction();
		try {
			dbManager.open("platformDataSource");
			// Starting the transaction after open and before the action puts the action's work
			// under this method's commit or rollback.
			dbManager.beginTransaction();
			blPrpDcompanysubAction.insert(dbManager, prpDcompanysubDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Any Exception, whether from the action or from commitTransaction, is rolled back
			// here and rethrown as the same object.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Closing here runs on success and after a rethrow alike.
			dbManager.close();
		}
	}

	/**
	 * The comcode key is passed through as received, with no check for null or blank.
	 */
	public void delete(String comcode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanysubAction blPrpDcompanysubAction = new BLPrpDcompanysubAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcompanysubAction.delete(dbManager, comcode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions value is not parsed or checked here; it is given to the action as is, inside
	 * one transaction.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanysubAction blPrpDcompanysubAction = new BLPrpDcompanysubAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcompanysubAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same begin, call, commit order as insert, so a failed update leaves the stored record as it
	 * was before the call.
	 */
	public void update(PrpDcompanysubDto prpDcompanysubDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanysubAction blPrpDcompanysubAction = new BLPrpDcompanysubAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcompanysubAction.update(dbManager, prpDcompanysubDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No transaction for this read. The value returned by the action is captured before finally
	 * closes the manager.
	 */
	public PrpDcompanysubDto findByPrimaryKey(String comcode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanysubAction blPrpDcompanysubAction = new BLPrpDcompanysubAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcompanysubAction.findByPrimaryKey(dbManager, comcode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are forwarded without checks; their valid range is decided by the
	 * action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanysubAction blPrpDcompanysubAction = new BLPrpDcompanysubAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcompanysubAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The unpaged overload returns the Collection produced by the action, on its own short-lived
	 * connection.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanysubAction blPrpDcompanysubAction = new BLPrpDcompanysubAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcompanysubAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is taken independently of any search, so it may not match the size of a later
	 * findByConditions result.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanysubAction blPrpDcompanysubAction = new BLPrpDcompanysubAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcompanysubAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
