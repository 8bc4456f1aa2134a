/*
 * Runs single operations on PrpDriskConfig rows, whose key is a company code, risk code and config
 * code. Each method builds its own DBManager and BLPrpDriskConfigAction, opens
 * "platformDataSource", delegates to the action and closes the manager in finally. Inserts,
 * deletes and updates are bracketed by begin and commit. Any Exception triggers a rollback
 * followed by a rethrow of the same exception. The key lookup and the two searches open a
 * connection but begin no transaction, and no state survives between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDriskConfigAction;
import com.sylarix.platform.dto.domain.PrpDriskConfigDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 险种配置表PrpDriskConfig的业务对象Facade基类
 */
public class BLPrpDriskConfigFacadeBase {

	/**
	 * A new manager per call means this insert never joins a caller's transaction. It commits or
	 * rolls back on its own.
	 */
	public void insert(PrpDriskConfigDto prpDriskConfigDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDriskConfigAction blPrpDriskConfigAction = new BLPrpDriskConfigAction();
		try {
			dbManager.open("platformDataSource");
			// Begin must precede the action call so its insert is covered. commitTransaction then
			// publishes it only after a normal return.
			dbManager.beginTransaction();
			blPrpDriskConfigAction.insert(dbManager, prpDriskConfigDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Undo first, then rethrow the unchanged exception, so callers see the action's
			// failure rather than a wrapped one.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * All three codes together identify the row, and they are passed to the action in the same
	 * order as findByPrimaryKey uses.
	 */
	public void delete(String comCode, String riskCode, String configCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDriskConfigAction blPrpDriskConfigAction = new BLPrpDriskConfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDriskConfigAction.delete(dbManager, comCode, riskCode, configCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * One transaction covers every row the conditions text selects, so a failure leaves all of
	 * them in place.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDriskConfigAction blPrpDriskConfigAction = new BLPrpDriskConfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDriskConfigAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same transactional wrapping as insert, with the row selection and changed columns left to
	 * the action's update.
	 */
	public void update(PrpDriskConfigDto prpDriskConfigDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDriskConfigAction blPrpDriskConfigAction = new BLPrpDriskConfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDriskConfigAction.update(dbManager, prpDriskConfigDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns straight from try. The manager is closed in finally after the action has built the
	 * DTO.
	 */
	public PrpDriskConfigDto findByPrimaryKey(String comCode, String riskCode, String configCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDriskConfigAction blPrpDriskConfigAction = new BLPrpDriskConfigAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDriskConfigAction.findByPrimaryKey(dbManager, comCode, riskCode, configCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Page numbering and page size are not checked here, because the action receives them as
	 * given.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDriskConfigAction blPrpDriskConfigAction = new BLPrpDriskConfigAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDriskConfigAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns every match as one Collection, with no page limit applied here.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDriskConfigAction blPrpDriskConfigAction = new BLPrpDriskConfigAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDriskConfigAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
