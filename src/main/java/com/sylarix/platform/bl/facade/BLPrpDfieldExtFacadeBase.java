/*
 * Gives each read or write on the extension-field records its own database session. Every method
 * creates a new DBManager, opens "platformDataSource", passes that manager to a new
 * BLPrpDfieldExtAction, and closes the manager in a finally block. insert, delete,
 * deleteByConditions and update each run inside a transaction that is committed on success and
 * rolled back before the exception is rethrown. The lookups and getCount start no transaction and
 * hand back the action's result unchanged. The class keeps no fields, so separate calls can never
 * share one transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDfieldExtAction;
import com.sylarix.platform.dto.domain.PrpDfieldExtDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 扩展字段表PrpDfieldExt的业务对象Facade基类
 */
public class BLPrpDfieldExtFacadeBase {

	/**
	 * The commit comes only after the action returns. Any Exception from open, beginTransaction,
	 * the action or the commit itself lands in the catch, which asks for a rollback and rethrows
	 * the same exception.
	 */
	public void insert(PrpDfieldExtDto prpDfieldExtDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDfieldExtAction blPrpDfieldExtAction = new BLPrpDfieldExtAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDfieldExtAction.insert(dbManager, prpDfieldExtDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The four key parts are forwarded in the same order to the action. Nothing here checks them
	 * for null or blank.
	 */
	public void delete(String codeType, String riskCode, String codeCode, String columnName) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDfieldExtAction blPrpDfieldExtAction = new BLPrpDfieldExtAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDfieldExtAction.delete(dbManager, codeType, riskCode, codeCode, columnName);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string reaches the action untouched. Nothing here limits how many rows it may
	 * match.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDfieldExtAction blPrpDfieldExtAction = new BLPrpDfieldExtAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDfieldExtAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDfieldExtDto prpDfieldExtDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDfieldExtAction blPrpDfieldExtAction = new BLPrpDfieldExtAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDfieldExtAction.update(dbManager, prpDfieldExtDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * There is no catch, so a failure propagates after finally closes the manager. The returned
	 * DTO is produced before the close runs.
	 */
	public PrpDfieldExtDto findByPrimaryKey(String codeType, String riskCode, String codeCode, String columnName) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDfieldExtAction blPrpDfieldExtAction = new BLPrpDfieldExtAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDfieldExtAction.findByPrimaryKey(dbManager, codeType, riskCode, codeCode, columnName);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are passed through as given, with no range check at this layer.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDfieldExtAction blPrpDfieldExtAction = new BLPrpDfieldExtAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDfieldExtAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This follows the same path as the paged overload but returns whatever Collection the action
	 * builds.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDfieldExtAction blPrpDfieldExtAction = new BLPrpDfieldExtAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDfieldExtAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is returned straight from the action for the same conditions string, inside its
	 * own short session.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDfieldExtAction blPrpDfieldExtAction = new BLPrpDfieldExtAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDfieldExtAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
