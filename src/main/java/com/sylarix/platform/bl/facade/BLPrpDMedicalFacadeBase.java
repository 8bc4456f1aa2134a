/*
 * Handles PrpDMedical rows through BLPrpDMedicalAction, keyed by the three-part composite comCode,
 * domicile and liabDetailCode. Each method opens its own DBManager on "platformDataSource", passes
 * it to a freshly created action, and closes it in finally, so calls share no connection or state.
 * Inserts, updates and deletes are bracketed by begin and commit, and any Exception triggers a
 * rollback before it is rethrown. Lookups and counts use the open connection directly, without a
 * transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDMedicalAction;
import com.sylarix.platform.dto.domain.PrpDMedicalDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDMedical的业务对象Facade基类
 */
public class BLPrpDMedicalFacadeBase {

	/**
	 * Inserts one medical row from the DTO as given; any checks on its values are left to the
	 * action.
	 */
	public void insert(PrpDMedicalDto prpDMedicalDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDMedicalAction blPrpDMedicalAction = new BLPrpDMedicalAction();
		try {
			dbManager.open("platformDataSource");
			// Must follow open, because the transaction belongs to the connection that open
			// establishes.
			dbManager.beginTransaction();
			blPrpDMedicalAction.insert(dbManager, prpDMedicalDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Cancels the partial write before rethrowing the original exception to the caller.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// The manager is closed whether the transaction committed or was rolled back.
			dbManager.close();
		}
	}

	/**
	 * Deletes by the composite key, passed in the order comCode, domicile, liabDetailCode. All
	 * three are Strings, so the argument order is not checked by the compiler.
	 */
	public void delete(String comCode, String domicile, String liabDetailCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDMedicalAction blPrpDMedicalAction = new BLPrpDMedicalAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDMedicalAction.delete(dbManager, comCode, domicile, liabDetailCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Removes every row the conditions select within one transaction, so the batch commits or
	 * rolls back as a whole.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDMedicalAction blPrpDMedicalAction = new BLPrpDMedicalAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDMedicalAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Updates the row identified inside the DTO and commits only if the action completes without
	 * throwing.
	 */
	public void update(PrpDMedicalDto prpDMedicalDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDMedicalAction blPrpDMedicalAction = new BLPrpDMedicalAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDMedicalAction.update(dbManager, prpDMedicalDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Read-only lookup by the same three key parts, in the same order as delete. The action's
	 * result is returned unchanged.
	 */
	public PrpDMedicalDto findByPrimaryKey(String comCode, String domicile, String liabDetailCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDMedicalAction blPrpDMedicalAction = new BLPrpDMedicalAction();
		try {
			dbManager.open("platformDataSource");
			// This return is evaluated first; only afterwards does the finally close the
			// connection.
			return blPrpDMedicalAction.findByPrimaryKey(dbManager, comCode, domicile, liabDetailCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging values reach the action untouched. For example, rowsPerPage 0 is not rejected here.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDMedicalAction blPrpDMedicalAction = new BLPrpDMedicalAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDMedicalAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the full set of rows that match the conditions, with no paging.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDMedicalAction blPrpDMedicalAction = new BLPrpDMedicalAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDMedicalAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's count for the conditions, without a transaction.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDMedicalAction blPrpDMedicalAction = new BLPrpDMedicalAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDMedicalAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
