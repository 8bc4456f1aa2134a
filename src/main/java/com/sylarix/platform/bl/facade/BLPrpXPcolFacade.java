/*
 * Serves as the facade for PrpXPcol rows, keyed by riskCode, tableName, colSeq and dispSeq,
 * forwarding each request to BLPrpXPcolAction. Every method opens a fresh DBManager on
 * platformDataSource, hands it to a new action and closes it in finally, so calls keep no shared
 * state. The four write methods each run in their own transaction, which commits after the action
 * returns and rolls back, then rethrows, on any exception. Queries, the count and the distinct
 * query run without a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpXPcolAction;
import com.sylarix.platform.dto.domain.PrpXPcolDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 险种打印字段表PrpXPcol的业务对象Facade类
 */
public class BLPrpXPcolFacade {

	/**
	 * The rollback happens in catch, before finally closes the manager, so the undo runs on the
	 * still-open connection.
	 */
	public void insert(PrpXPcolDto prpXPcolDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXPcolAction blPrpXPcolAction = new BLPrpXPcolAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpXPcolAction.insert(dbManager, prpXPcolDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * colSeq and dispSeq are long here, unlike the String key parts, and all four go to the action
	 * in the same order as findByPrimaryKey.
	 */
	public void delete(String riskCode, String tableName, long colSeq, long dispSeq) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXPcolAction blPrpXPcolAction = new BLPrpXPcolAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpXPcolAction.delete(dbManager, riskCode, tableName, colSeq, dispSeq);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions is forwarded without checks; the action decides what an empty or broad value
	 * matches.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXPcolAction blPrpXPcolAction = new BLPrpXPcolAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpXPcolAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The update commits only after the action returns normally.
	 */
	public void update(PrpXPcolDto prpXPcolDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXPcolAction blPrpXPcolAction = new BLPrpXPcolAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpXPcolAction.update(dbManager, prpXPcolDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The result comes from the action before the manager is closed.
	 */
	public PrpXPcolDto findByPrimaryKey(String riskCode, String tableName, long colSeq, long dispSeq) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXPcolAction blPrpXPcolAction = new BLPrpXPcolAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpXPcolAction.findByPrimaryKey(dbManager, riskCode, tableName, colSeq, dispSeq);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging values pass straight through, for example 2 and 30 stay 2 and 30.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXPcolAction blPrpXPcolAction = new BLPrpXPcolAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpXPcolAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXPcolAction blPrpXPcolAction = new BLPrpXPcolAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpXPcolAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count comes back as an int from the action and is read with no transaction.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXPcolAction blPrpXPcolAction = new BLPrpXPcolAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpXPcolAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This has the same open, delegate and close shape as findByConditions but calls the action's
	 * findByConditionsDistinct, which decides how duplicates are collapsed.
	 */
	public Collection findByConditionsDistinct(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpXPcolAction blPrpXPcolAction = new BLPrpXPcolAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpXPcolAction.findByConditionsDistinct(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
