/*
 * Gives callers connection-free access to BLPrpDkindClauseAction by opening a new DBManager on
 * "platformDataSource" inside each method and closing it in finally. The write methods (insert,
 * delete, deleteByConditions, update) run the action inside a transaction that commits on success
 * and rolls back before rethrowing on an exception. The read methods (findByPrimaryKey, two
 * findByConditions overloads, getCount) only open and delegate. No fields exist, so calls are
 * independent of each other.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDkindClauseAction;
import com.sylarix.platform.dto.domain.PrpDkindClauseDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 险别条款对应表PrpDkindClause的业务对象Facade基类
 */
public class BLPrpDkindClauseFacadeBase {

	/**
	 * Each insert is its own transaction; inserting several rows through separate calls commits
	 * each one on its own.
	 */
	public void insert(PrpDkindClauseDto prpDkindClauseDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindClauseAction blPrpDkindClauseAction =
				new BLPrpDkindClauseAction();
		try {
			dbManager.open("platformDataSource");
			// Must follow open, because it acts on the connection that open just obtained.
			dbManager.beginTransaction();
			blPrpDkindClauseAction.insert(dbManager, prpDkindClauseDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rollback comes before the rethrow so no partial change from the action is kept; the
			// caller gets the unchanged exception.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Reached on every path, including after the rethrow above.
			dbManager.close();
		}
	}

	/**
	 * Key order here is riskCode, clauseFlag, kindCode, clauseCode, and it must match the action's
	 * delete signature exactly.
	 */
	public void delete(String riskCode, String clauseFlag, String kindCode,
			String clauseCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindClauseAction blPrpDkindClauseAction =
				new BLPrpDkindClauseAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDkindClauseAction.delete(dbManager, riskCode, clauseFlag,
					kindCode, clauseCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Removes all rows that satisfy the conditions string, which this method neither checks nor
	 * changes.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindClauseAction blPrpDkindClauseAction =
				new BLPrpDkindClauseAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDkindClauseAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The action picks the target row from the DTO; this method only adds the transaction and
	 * cleanup.
	 */
	public void update(PrpDkindClauseDto prpDkindClauseDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindClauseAction blPrpDkindClauseAction =
				new BLPrpDkindClauseAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDkindClauseAction.update(dbManager, prpDkindClauseDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Uses the same four-part key in the same order as delete.
	 */
	public PrpDkindClauseDto findByPrimaryKey(String riskCode,
			String clauseFlag, String kindCode, String clauseCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindClauseAction blPrpDkindClauseAction =
				new BLPrpDkindClauseAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkindClauseAction.findByPrimaryKey(dbManager, riskCode,
					clauseFlag, kindCode, clauseCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns one page as a PageRecord; the page-number convention belongs to the action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindClauseAction blPrpDkindClauseAction =
				new BLPrpDkindClauseAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkindClauseAction.findByConditions(dbManager,
					conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged form; the raw Collection holds whatever the action builds for each match.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindClauseAction blPrpDkindClauseAction =
				new BLPrpDkindClauseAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkindClauseAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The result is taken from the action before the finally block closes the connection.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindClauseAction blPrpDkindClauseAction =
				new BLPrpDkindClauseAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkindClauseAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
