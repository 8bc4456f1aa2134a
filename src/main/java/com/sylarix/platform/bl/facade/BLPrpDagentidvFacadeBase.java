/*
 * Wraps BLPrpDagentidvAction so that inserts, deletes and updates of PrpDagentidv records each run
 * in their own transaction on a new DBManager opened on "platformDataSource", while key lookups
 * and paged queries run without one. Every method closes its manager in finally, and the class
 * holds no state between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDagentidvAction;
import com.sylarix.platform.dto.domain.PrpDagentidvDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 表PrpDagentidv的业务对象Facade基类
 */
public class BLPrpDagentidvFacadeBase {

	/**
	 * If the action insert throws, commitTransaction is skipped, rollbackTransaction runs, the
	 * exception is rethrown, and close still runs.
	 */
	public void insert(PrpDagentidvDto prpDagentidvDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentidvAction blPrpDagentidvAction = new BLPrpDagentidvAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentidvAction.insert(dbManager, prpDagentidvDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * agentIdvCode is the only key part and is forwarded unchanged.
	 */
	public void delete(String agentIdvCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentidvAction blPrpDagentidvAction = new BLPrpDagentidvAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentidvAction.delete(dbManager, agentIdvCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDagentidvDto prpDagentidvDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentidvAction blPrpDagentidvAction = new BLPrpDagentidvAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentidvAction.update(dbManager, prpDagentidvDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The action's return value is computed before finally closes the manager, so the read happens
	 * on an open manager.
	 */
	public PrpDagentidvDto findByPrimaryKey(String agentIdvCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentidvAction blPrpDagentidvAction = new BLPrpDagentidvAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentidvAction.findByPrimaryKey(dbManager, agentIdvCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are forwarded as given.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentidvAction blPrpDagentidvAction = new BLPrpDagentidvAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentidvAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}
}
