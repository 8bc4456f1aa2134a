/*
 * Delegates every PrpDagreeDetail operation to a new BLPrpDagreeDetailAction, paired with a new
 * DBManager opened on "platformDataSource" for that call alone. Insert, delete, deleteByConditions
 * and update run between beginTransaction and commitTransaction, with rollbackTransaction and a
 * rethrow on any exception. Finders and getCount open the manager, read and close it without a
 * transaction. The manager is closed in finally on every path.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDagreeDetailAction;
import com.sylarix.platform.dto.domain.PrpDagreeDetailDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDagreeDetail的业务对象Facade基类
 */
public class BLPrpDagreeDetailFacadeBase {

	/**
	 * open runs before beginTransaction, and the action call runs before commitTransaction, so a
	 * throw anywhere in between skips the commit and goes to rollbackTransaction.
	 */
	public void insert(PrpDagreeDetailDto prpDagreeDetailDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreeDetailAction blPrpDagreeDetailAction = new BLPrpDagreeDetailAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagreeDetailAction.insert(dbManager, prpDagreeDetailDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * agreementNo and riskCode together form the key and are passed in the same order here and in
	 * findByPrimaryKey.
	 */
	public void delete(String agreementNo, String riskCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreeDetailAction blPrpDagreeDetailAction = new BLPrpDagreeDetailAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagreeDetailAction.delete(dbManager, agreementNo, riskCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions reaches the action unchanged inside one transaction; a null or empty value is not
	 * intercepted here.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreeDetailAction blPrpDagreeDetailAction = new BLPrpDagreeDetailAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagreeDetailAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same write pattern as insert; if update fails, the caller receives the original exception.
	 */
	public void update(PrpDagreeDetailDto prpDagreeDetailDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreeDetailAction blPrpDagreeDetailAction = new BLPrpDagreeDetailAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagreeDetailAction.update(dbManager, prpDagreeDetailDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public PrpDagreeDetailDto findByPrimaryKey(String agreementNo, String riskCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreeDetailAction blPrpDagreeDetailAction = new BLPrpDagreeDetailAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagreeDetailAction.findByPrimaryKey(dbManager, agreementNo, riskCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage pass through with no range check.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreeDetailAction blPrpDagreeDetailAction = new BLPrpDagreeDetailAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagreeDetailAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same conditions without paging: the action's Collection comes back directly.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreeDetailAction blPrpDagreeDetailAction = new BLPrpDagreeDetailAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagreeDetailAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Read pattern: no transaction, and the manager is closed after the count is obtained.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagreeDetailAction blPrpDagreeDetailAction = new BLPrpDagreeDetailAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagreeDetailAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
