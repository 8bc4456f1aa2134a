/*
 * Runs PrpDclauseKind operations through BLPrpDclauseKindAction. Each call gets a fresh DBManager
 * on platformDataSource that finally always closes. Writes run in a transaction that is committed
 * on success and rolled back before the exception propagates. Reads and counts run without a
 * transaction. Because the key is four strings, the argument order in delete and findByPrimaryKey
 * decides which row is addressed.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDclauseKindAction;
import com.sylarix.platform.dto.domain.PrpDclauseKindDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 条款险别对应表PrpDclauseKind的业务对象Facade基类
 */
public class BLPrpDclauseKindFacadeBase {

	/**
	 * Commits only after the action's insert returns. Any Exception leads to the rollback and
	 * rethrow below.
	 */
	public void insert(PrpDclauseKindDto prpDclauseKindDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclauseKindAction blPrpDclauseKindAction = new BLPrpDclauseKindAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDclauseKindAction.insert(dbManager, prpDclauseKindDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rollback runs before close so the connection is not returned with an open
			// transaction.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * riskCode, clauseType, kindCode and relateKindCode are all strings. Passing them in a
	 * different order still compiles but targets another row.
	 */
	public void delete(String riskCode, String clauseType, String kindCode, String relateKindCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclauseKindAction blPrpDclauseKindAction = new BLPrpDclauseKindAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDclauseKindAction.delete(dbManager, riskCode, clauseType, kindCode, relateKindCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * All rows matched by the conditions are deleted and committed together, or rolled back
	 * together.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclauseKindAction blPrpDclauseKindAction = new BLPrpDclauseKindAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDclauseKindAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDclauseKindDto prpDclauseKindDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclauseKindAction blPrpDclauseKindAction = new BLPrpDclauseKindAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDclauseKindAction.update(dbManager, prpDclauseKindDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Reads by the same four-string key, in the same order as delete, with no transaction. The
	 * result is taken before close.
	 */
	public PrpDclauseKindDto findByPrimaryKey(String riskCode, String clauseType, String kindCode, String relateKindCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclauseKindAction blPrpDclauseKindAction = new BLPrpDclauseKindAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDclauseKindAction.findByPrimaryKey(dbManager, riskCode, clauseType, kindCode, relateKindCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage reach the action unchecked.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclauseKindAction blPrpDclauseKindAction = new BLPrpDclauseKindAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDclauseKindAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclauseKindAction blPrpDclauseKindAction = new BLPrpDclauseKindAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDclauseKindAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * A count on its own connection. It can differ from a later query if rows change between the
	 * two calls.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDclauseKindAction blPrpDclauseKindAction = new BLPrpDclauseKindAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDclauseKindAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
