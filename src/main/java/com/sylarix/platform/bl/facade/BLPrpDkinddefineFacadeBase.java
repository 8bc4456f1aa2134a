/*
 * Routes each BLPrpDkinddefineAction operation through a new DBManager opened on
 * "platformDataSource" and closed in finally. The four writes run inside a transaction that
 * commits after the action or is rolled back before the exception is rethrown. The four reads open
 * and delegate without a transaction. Unlike the other facades here, the primary key is the single
 * kindCode, used by both delete and findByPrimaryKey. The class keeps no fields, so calls share
 * nothing.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDkinddefineAction;
import com.sylarix.platform.dto.domain.PrpDkinddefineDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 险别定义表PrpDkinddefine的业务对象Facade基类
 */
public class BLPrpDkinddefineFacadeBase {

	/**
	 * The DTO is passed to the action unchanged and committed only if the action returns normally.
	 */
	public void insert(PrpDkinddefineDto prpDkinddefineDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkinddefineAction blPrpDkinddefineAction =
				new BLPrpDkinddefineAction();
		try {
			dbManager.open("platformDataSource");
			// Open must come first; this transaction is what the commit and rollback below end.
			dbManager.beginTransaction();
			blPrpDkinddefineAction.insert(dbManager, prpDkinddefineDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Undoes the action's partial work, then rethrows the caught exception so the caller
			// gets the real cause.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Runs whether the method committed or rethrew.
			dbManager.close();
		}
	}

	/**
	 * The whole key is one kindCode, so this removes at most the row that code identifies.
	 */
	public void delete(String kindCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkinddefineAction blPrpDkinddefineAction =
				new BLPrpDkinddefineAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDkinddefineAction.delete(dbManager, kindCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Every row matching the conditions text is deleted within one transaction; the text is passed
	 * on unchanged.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkinddefineAction blPrpDkinddefineAction =
				new BLPrpDkinddefineAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDkinddefineAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Update uses the same begin, commit, rollback handling as insert.
	 */
	public void update(PrpDkinddefineDto prpDkinddefineDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkinddefineAction blPrpDkinddefineAction =
				new BLPrpDkinddefineAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDkinddefineAction.update(dbManager, prpDkinddefineDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Single-column key lookup, with no transaction and no catch; exceptions pass through finally.
	 */
	public PrpDkinddefineDto findByPrimaryKey(String kindCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkinddefineAction blPrpDkinddefineAction =
				new BLPrpDkinddefineAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkinddefineAction.findByPrimaryKey(dbManager, kindCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging arguments are forwarded as is, so their range and base are set by the action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkinddefineAction blPrpDkinddefineAction =
				new BLPrpDkinddefineAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkinddefineAction.findByConditions(dbManager,
					conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Overload with no paging, returning all matches as a raw Collection.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkinddefineAction blPrpDkinddefineAction =
				new BLPrpDkinddefineAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkinddefineAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is read before finally closes the connection.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkinddefineAction blPrpDkinddefineAction =
				new BLPrpDkinddefineAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkinddefineAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
