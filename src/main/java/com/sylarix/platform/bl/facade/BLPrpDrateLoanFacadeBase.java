/*
 * Wraps BLPrpDrateLoanAction so callers can insert, delete, update, look up, search and count
 * PrpDrateLoanDto records without handling a connection themselves. Each method creates its own
 * DBManager and action, opens "platformDataSource", makes one delegated call and closes the
 * DBManager in finally, so no state is shared between calls and no call order is required. Insert,
 * delete, deleteByConditions and update run their call inside a transaction that commits on
 * success and is rolled back before the caught Exception is rethrown. The lookup, search and count
 * methods run without a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDrateLoanAction;
import com.sylarix.platform.dto.domain.PrpDrateLoanDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 贷款费率表PrpDrateLoan的业务对象Facade基类
 */
public class BLPrpDrateLoanFacadeBase {

	public void insert(PrpDrateLoanDto prpDrateLoanDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateLoanAction blPrpDrateLoanAction = new BLPrpDrateLoanAction();
		try {
			dbManager.open("platformDataSource");
			// The transaction begins after open and before the action runs, so the insert belongs
			// to it. Commit follows only when the action returns normally. Any Exception from
			// these steps reaches the catch, which rolls back and rethrows the caught exception.
			dbManager.beginTransaction();
			blPrpDrateLoanAction.insert(dbManager, prpDrateLoanDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * period and years are both long, so passing them to the action in the wrong order would still
	 * compile. The order here must match the action's delete signature.
	 */
	public void delete(long period, String riskCode, String kindCode,
			String comCode, long years) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateLoanAction blPrpDrateLoanAction = new BLPrpDrateLoanAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateLoanAction.delete(dbManager, period, riskCode, kindCode,
					comCode, years);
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
		BLPrpDrateLoanAction blPrpDrateLoanAction = new BLPrpDrateLoanAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// conditions is forwarded unchanged, and every row the action removes for it falls in
			// the one transaction, so those rows are committed or rolled back together.
			blPrpDrateLoanAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDrateLoanDto prpDrateLoanDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateLoanAction blPrpDrateLoanAction = new BLPrpDrateLoanAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateLoanAction.update(dbManager, prpDrateLoanDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public PrpDrateLoanDto findByPrimaryKey(long period, String riskCode,
			String kindCode, String comCode, long years) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateLoanAction blPrpDrateLoanAction = new BLPrpDrateLoanAction();
		try {
			dbManager.open("platformDataSource");
			// No transaction is begun for reads. The return value is computed before the finally
			// block closes the DBManager, and whatever the action yields for an absent key is
			// passed back as is.
			return blPrpDrateLoanAction.findByPrimaryKey(dbManager, period,
					riskCode, kindCode, comCode, years);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateLoanAction blPrpDrateLoanAction = new BLPrpDrateLoanAction();
		try {
			dbManager.open("platformDataSource");
			// pageNo and rowsPerPage are neither checked nor adjusted here; the action alone
			// decides how a page is cut.
			return blPrpDrateLoanAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateLoanAction blPrpDrateLoanAction = new BLPrpDrateLoanAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateLoanAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateLoanAction blPrpDrateLoanAction = new BLPrpDrateLoanAction();
		try {
			dbManager.open("platformDataSource");
			// The count comes straight from the action on the opened connection, with no
			// transaction around it.
			return blPrpDrateLoanAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
