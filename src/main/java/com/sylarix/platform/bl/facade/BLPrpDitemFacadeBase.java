/*
 * Wraps each operation on item-code records in its own database session. Each method creates a
 * DBManager, opens "platformDataSource", passes it to a new BLPrpDitemAction, and closes it in
 * finally. insert, delete, deleteByConditions and update are committed after the action returns,
 * or rolled back with the exception rethrown. Reads and getCount skip the transaction. No fields
 * are kept, so calls do not share state.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDitemAction;
import com.sylarix.platform.dto.domain.PrpDitemDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 标的项目代码表PrpDitem的业务对象Facade基类
 */
public class BLPrpDitemFacadeBase {

	/**
	 * If the action throws, commitTransaction is skipped and the catch requests a rollback before
	 * rethrowing.
	 */
	public void insert(PrpDitemDto prpDitemDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDitemAction blPrpDitemAction = new BLPrpDitemAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDitemAction.insert(dbManager, prpDitemDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The two-part key of riskCode and itemCode is forwarded in that order, without null checks.
	 */
	public void delete(String riskCode, String itemCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDitemAction blPrpDitemAction = new BLPrpDitemAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDitemAction.delete(dbManager, riskCode, itemCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string goes to the action as is, and all matching deletes are committed once.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDitemAction blPrpDitemAction = new BLPrpDitemAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDitemAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The update uses the same commit-or-rollback sequence on a manager opened only for this call.
	 */
	public void update(PrpDitemDto prpDitemDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDitemAction blPrpDitemAction = new BLPrpDitemAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDitemAction.update(dbManager, prpDitemDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This uses the same key order as delete. The manager is closed in finally whether the lookup
	 * returns or throws.
	 */
	public PrpDitemDto findByPrimaryKey(String riskCode, String itemCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDitemAction blPrpDitemAction = new BLPrpDitemAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDitemAction.findByPrimaryKey(dbManager, riskCode,
					itemCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The paging arguments are passed through unchanged.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDitemAction blPrpDitemAction = new BLPrpDitemAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDitemAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This returns the action's full Collection for the conditions.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDitemAction blPrpDitemAction = new BLPrpDitemAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDitemAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is taken in a session of its own, with no transaction.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDitemAction blPrpDitemAction = new BLPrpDitemAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDitemAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
