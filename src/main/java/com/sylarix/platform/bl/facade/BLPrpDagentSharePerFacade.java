/*
 * Runs create, update, delete and query requests for PrpDagentSharePer records through
 * BLPrpDagentSharePerAction, building a new action and a new DBManager on "platformDataSource" for
 * each call. Data-changing methods put the action call between beginTransaction and
 * commitTransaction, call rollbackTransaction and rethrow when anything in the try throws, and
 * close the manager in finally. Queries open the manager, return the action's result and close it
 * without starting a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDagentSharePerAction;
import com.sylarix.platform.dto.domain.PrpDagentSharePerDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDagentSharePer的业务对象Facade类
 */
public class BLPrpDagentSharePerFacade {

	/**
	 * The manager is opened and beginTransaction is called before it is passed as the first
	 * argument to the action, so the action call happens between beginTransaction and
	 * commitTransaction on that same manager.
	 */
	public void insert(PrpDagentSharePerDto prpDagentSharePerDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentSharePerAction blPrpDagentSharePerAction = new BLPrpDagentSharePerAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentSharePerAction.insert(dbManager, prpDagentSharePerDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * All DTOs in the collection are handed over in one action call under one transaction; an
	 * exception from any part of it leads to a single rollbackTransaction call, and the exception
	 * is rethrown.
	 */
	public void insertAll(Collection prpDagentSharePerDtos) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentSharePerAction blPrpDagentSharePerAction = new BLPrpDagentSharePerAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentSharePerAction.insertAll(dbManager, prpDagentSharePerDtos);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The key is agreementNo, riskCode, agentCode, in that order, matching findByPrimaryKey; all
	 * three are Strings, so the compiler does not check the argument order.
	 */
	public void delete(String agreementNo, String riskCode, String agentCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentSharePerAction blPrpDagentSharePerAction = new BLPrpDagentSharePerAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentSharePerAction.delete(dbManager, agreementNo, riskCode, agentCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentSharePerAction blPrpDagentSharePerAction = new BLPrpDagentSharePerAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentSharePerAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * On failure: if the action update throws, commitTransaction is skipped, rollbackTransaction
	 * runs, the exception is rethrown, and close runs last.
	 */
	public void update(PrpDagentSharePerDto prpDagentSharePerDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentSharePerAction blPrpDagentSharePerAction = new BLPrpDagentSharePerAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentSharePerAction.update(dbManager, prpDagentSharePerDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No transaction is started; the value returned by the action is computed before finally
	 * closes the manager.
	 */
	public PrpDagentSharePerDto findByPrimaryKey(String agreementNo, String riskCode, String agentCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentSharePerAction blPrpDagentSharePerAction = new BLPrpDagentSharePerAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentSharePerAction.findByPrimaryKey(dbManager, agreementNo, riskCode, agentCode);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentSharePerAction blPrpDagentSharePerAction = new BLPrpDagentSharePerAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentSharePerAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentSharePerAction blPrpDagentSharePerAction = new BLPrpDagentSharePerAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentSharePerAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's count as is; the manager is closed after the int is obtained.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentSharePerAction blPrpDagentSharePerAction = new BLPrpDagentSharePerAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentSharePerAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
