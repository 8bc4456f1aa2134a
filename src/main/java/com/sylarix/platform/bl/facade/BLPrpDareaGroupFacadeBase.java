/*
 * Gives callers one-call access to the PrpDareaGroup table, addressed by risk code plus company
 * code. A call opens a new DBManager on "platformDataSource", gives it to a new
 * BLPrpDareaGroupAction, and closes it in a finally block. Inserts, deletes and updates are each
 * their own transaction. They commit once the action returns, and roll back and rethrow when it
 * throws. Searches, key lookups and counts read without a transaction, and no object is shared
 * across calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDareaGroupAction;
import com.sylarix.platform.dto.domain.PrpDareaGroupDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDareaGroup的业务对象Facade基类
 */
public class BLPrpDareaGroupFacadeBase {

	/**
	 * Inserts one record. The DTO is passed straight to the action, so any field checks or key
	 * clashes surface there as an exception and are rolled back here.
	 */
	public void insert(PrpDareaGroupDto prpDareaGroupDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDareaGroupAction blPrpDareaGroupAction = new BLPrpDareaGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDareaGroupAction.insert(dbManager, prpDareaGroupDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes by riskCode then comCode. Both are Strings, so the argument order must match this
	 * signature or a different row is targeted.
	 */
	public void delete(String riskCode, String comCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDareaGroupAction blPrpDareaGroupAction = new BLPrpDareaGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDareaGroupAction.delete(dbManager, riskCode, comCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Everything selected by the conditions text is deleted under one commit. If the action fails
	 * partway, the rollback undoes the rows already removed.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDareaGroupAction blPrpDareaGroupAction = new BLPrpDareaGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDareaGroupAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Updates the record described by the DTO inside its own transaction. An exception from the
	 * action leaves the table as it was before the call.
	 */
	public void update(PrpDareaGroupDto prpDareaGroupDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDareaGroupAction blPrpDareaGroupAction = new BLPrpDareaGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDareaGroupAction.update(dbManager, prpDareaGroupDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Key lookup with the same riskCode, comCode order as delete. The manager is closed in the
	 * finally even when the action throws.
	 */
	public PrpDareaGroupDto findByPrimaryKey(String riskCode, String comCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDareaGroupAction blPrpDareaGroupAction = new BLPrpDareaGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDareaGroupAction.findByPrimaryKey(dbManager, riskCode, comCode);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDareaGroupAction blPrpDareaGroupAction = new BLPrpDareaGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDareaGroupAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns every match from the action as a raw Collection, with no paging applied.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDareaGroupAction blPrpDareaGroupAction = new BLPrpDareaGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDareaGroupAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDareaGroupAction blPrpDareaGroupAction = new BLPrpDareaGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDareaGroupAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
