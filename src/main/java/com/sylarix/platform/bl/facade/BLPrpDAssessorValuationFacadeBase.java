/*
 * Handles the record type whose delete and lookup take a code and a year, with one method per
 * operation. Each method runs inside a connection it opens on "platformDataSource" and closes in
 * finally. insert, delete, deleteByConditions and update run the action call in a transaction:
 * commit when it returns, rollback and rethrow when any Exception escapes. The lookups and
 * getCount open, delegate and close with no transaction. No state survives a call, and each one
 * uses a new action object.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDAssessorValuationAction;
import com.sylarix.platform.dto.domain.PrpDAssessorValuationDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDAssessorValuation的业务对象Facade基类
 */
public class BLPrpDAssessorValuationFacadeBase {

	public void insert(PrpDAssessorValuationDto prpDAssessorValuationDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorValuationAction blPrpDAssessorValuationAction = new BLPrpDAssessorValuationAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDAssessorValuationAction.insert(dbManager, prpDAssessorValuationDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * code comes before year here and in findByPrimaryKey; keep that order in new callers, since
	 * both are Strings and a mix-up is not a compile error.
	 */
	public void delete(String code, String year) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorValuationAction blPrpDAssessorValuationAction = new BLPrpDAssessorValuationAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDAssessorValuationAction.delete(dbManager, code, year);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rolling back before the rethrow means a failed delete leaves no pending change on
			// this connection when finally closes it.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorValuationAction blPrpDAssessorValuationAction = new BLPrpDAssessorValuationAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDAssessorValuationAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * update follows the same commit-or-rollback path as insert, so an exception inside the action
	 * leaves nothing committed by this call.
	 */
	public void update(PrpDAssessorValuationDto prpDAssessorValuationDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorValuationAction blPrpDAssessorValuationAction = new BLPrpDAssessorValuationAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDAssessorValuationAction.update(dbManager, prpDAssessorValuationDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The lookup returns straight from inside try, and close then runs in finally before control
	 * reaches the caller.
	 */
	public PrpDAssessorValuationDto findByPrimaryKey(String code, String year)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorValuationAction blPrpDAssessorValuationAction = new BLPrpDAssessorValuationAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDAssessorValuationAction.findByPrimaryKey(dbManager, code, year);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorValuationAction blPrpDAssessorValuationAction = new BLPrpDAssessorValuationAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDAssessorValuationAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged variant: it returns the action's result for the whole condition as a raw Collection,
	 * so callers cast the elements themselves.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorValuationAction blPrpDAssessorValuationAction = new BLPrpDAssessorValuationAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDAssessorValuationAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * getCount takes the same conditions string as findByConditions, so one string can give a
	 * total to pair with a page, though the two are read on separate connections.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorValuationAction blPrpDAssessorValuationAction = new BLPrpDAssessorValuationAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDAssessorValuationAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
