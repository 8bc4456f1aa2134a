/*
 * Routes each PrpDagent operation to BLPrpDagentAction through a DBManager created for that call
 * alone, opened on "platformDataSource" and closed in finally. A record is keyed by the single
 * value agentCode. The four write methods wrap the action in a transaction that commits on
 * success, and rolls back and rethrows on any exception. The four read methods run without a
 * transaction. Nothing is stored between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDagentAction;
import com.sylarix.platform.dto.domain.PrpDagentDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDagent的业务对象Facade基类
 */
public class BLPrpDagentFacadeBase {

	/**
	 * Commit follows the action directly; if either the action or the commit throws, the catch
	 * block rolls back.
	 */
	public void insert(PrpDagentDto prpDagentDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentAction blPrpDagentAction = new BLPrpDagentAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentAction.insert(dbManager, prpDagentDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rolls back before finally closes the session, then rethrows the same exception
			// without wrapping it.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * A single-key delete; it runs in its own transaction and commits only if the action returns
	 * normally.
	 */
	public void delete(String agentCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentAction blPrpDagentAction = new BLPrpDagentAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentAction.delete(dbManager, agentCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string is passed through unchanged, and everything the action deletes for it
	 * shares one transaction.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentAction blPrpDagentAction = new BLPrpDagentAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same begin, act, commit sequence as insert, with the same rollback on failure.
	 */
	public void update(PrpDagentDto prpDagentDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentAction blPrpDagentAction = new BLPrpDagentAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentAction.update(dbManager, prpDagentDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * A read with no transaction: the DTO is returned from inside try, so finally closes the
	 * connection before the caller gets it.
	 */
	public PrpDagentDto findByPrimaryKey(String agentCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentAction blPrpDagentAction = new BLPrpDagentAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentAction.findByPrimaryKey(dbManager, agentCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging arguments are passed to the action as given, and a PageRecord comes back.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentAction blPrpDagentAction = new BLPrpDagentAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged overload that returns a Collection built by the action.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentAction blPrpDagentAction = new BLPrpDagentAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Opens a separate session just for this count.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentAction blPrpDagentAction = new BLPrpDagentAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
