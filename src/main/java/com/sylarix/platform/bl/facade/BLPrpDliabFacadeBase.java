/*
 * Hands each BLPrpDliabAction operation its own DBManager opened on "platformDataSource" and
 * closed in finally. Insert, delete, deleteByConditions and update begin a transaction, commit
 * after the action, and on an exception roll back and rethrow it unchanged. Reads open the manager
 * and return the action's result directly. There are no fields, so each call stands alone.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDliabAction;
import com.sylarix.platform.dto.domain.PrpDliabDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 责任代码表PrpDliab的业务对象Facade基类
 */
public class BLPrpDliabFacadeBase {

	/**
	 * The DTO is forwarded untouched; this method adds only the transaction and cleanup around the
	 * action.
	 */
	public void insert(PrpDliabDto prpDliabDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDliabAction blPrpDliabAction = new BLPrpDliabAction();
		try {
			dbManager.open("platformDataSource");
			// Started on the connection just opened, so the insert and the following commit are
			// one unit.
			dbManager.beginTransaction();
			blPrpDliabAction.insert(dbManager, prpDliabDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rolls back first so no partial change survives, then rethrows the same exception.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Reached after commit, after rethrow, and when open itself throws.
			dbManager.close();
		}
	}

	/**
	 * Key order is riskCode, kindCode, liabCode; all three are strings, so the compiler will not
	 * catch a swap.
	 */
	public void delete(String riskCode, String kindCode, String liabCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDliabAction blPrpDliabAction = new BLPrpDliabAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDliabAction.delete(dbManager, riskCode, kindCode, liabCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string picks the rows to delete, and they go together in one transaction.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDliabAction blPrpDliabAction = new BLPrpDliabAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDliabAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same handling as insert, delegating to the action's update.
	 */
	public void update(PrpDliabDto prpDliabDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDliabAction blPrpDliabAction = new BLPrpDliabAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDliabAction.update(dbManager, prpDliabDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Uses the key order of delete, with no transaction for the read.
	 */
	public PrpDliabDto findByPrimaryKey(String riskCode, String kindCode,
			String liabCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDliabAction blPrpDliabAction = new BLPrpDliabAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDliabAction.findByPrimaryKey(dbManager, riskCode,
					kindCode, liabCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage go to the action unchanged, which defines how they are interpreted.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDliabAction blPrpDliabAction = new BLPrpDliabAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDliabAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged overload returning a raw Collection of all matches.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDliabAction blPrpDliabAction = new BLPrpDliabAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDliabAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is fetched before finally closes the manager.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDliabAction blPrpDliabAction = new BLPrpDliabAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDliabAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
