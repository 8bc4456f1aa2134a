/*
 * Exposes insert, delete, update, key lookup, conditional search and count for PrpDrationLimitDto
 * records. Each one is carried out by a new BLPrpDrationLimitAction on a DBManager that the method
 * itself opens on "platformDataSource" and closes in finally. Writes run between beginTransaction
 * and commitTransaction, and any Exception causes rollbackTransaction before it is rethrown. Reads
 * run without a transaction. The class has no fields, so each call stands alone and calls may be
 * made in any order.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDrationLimitAction;
import com.sylarix.platform.dto.domain.PrpDrationLimitDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 定额限额定义表PrpDrationLimit的业务对象Facade基类
 */
public class BLPrpDrationLimitFacadeBase {

	public void insert(PrpDrationLimitDto prpDrationLimitDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationLimitAction blPrpDrationLimitAction =
				new BLPrpDrationLimitAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// If the insert throws, the commit is skipped and the catch rolls back and rethrows
			// the caught exception.
			blPrpDrationLimitAction.insert(dbManager, prpDrationLimitDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The key has five String parts in the order riskCode, limitCode, rationType, kindCode,
	 * itemCode. Because they share one type, the compiler accepts any permutation, so a reordering
	 * here or in findByPrimaryKey must be mirrored exactly in the action.
	 */
	public void delete(String riskCode, String limitCode, String rationType,
			String kindCode, String itemCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationLimitAction blPrpDrationLimitAction =
				new BLPrpDrationLimitAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrationLimitAction.delete(dbManager, riskCode, limitCode,
					rationType, kindCode, itemCode);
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
		BLPrpDrationLimitAction blPrpDrationLimitAction =
				new BLPrpDrationLimitAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// Every row selected by conditions is deleted within one transaction and committed or
			// rolled back together.
			blPrpDrationLimitAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDrationLimitDto prpDrationLimitDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationLimitAction blPrpDrationLimitAction =
				new BLPrpDrationLimitAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrationLimitAction.update(dbManager, prpDrationLimitDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public PrpDrationLimitDto findByPrimaryKey(String riskCode,
			String limitCode, String rationType, String kindCode,
			String itemCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationLimitAction blPrpDrationLimitAction =
				new BLPrpDrationLimitAction();
		try {
			dbManager.open("platformDataSource");
			// Passes the five key parts in the same order as delete. No transaction is started,
			// and the result is read before finally closes the DBManager.
			return blPrpDrationLimitAction.findByPrimaryKey(dbManager, riskCode,
					limitCode, rationType, kindCode, itemCode);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationLimitAction blPrpDrationLimitAction =
				new BLPrpDrationLimitAction();
		try {
			dbManager.open("platformDataSource");
			// pageNo and rowsPerPage are forwarded unchecked; the action decides how they select a
			// page.
			return blPrpDrationLimitAction.findByConditions(dbManager,
					conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationLimitAction blPrpDrationLimitAction =
				new BLPrpDrationLimitAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrationLimitAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationLimitAction blPrpDrationLimitAction =
				new BLPrpDrationLimitAction();
		try {
			dbManager.open("platformDataSource");
			// The count is returned straight from the action and read without a transaction.
			return blPrpDrationLimitAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
