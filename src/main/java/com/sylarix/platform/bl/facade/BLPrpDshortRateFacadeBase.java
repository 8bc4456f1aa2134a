/*
 * Runs single operations on PrpDshortRate rows keyed by a risk code plus a long month count. Each
 * method opens its own DBManager on "platformDataSource" with a new BLPrpDshortRateAction and
 * closes it in finally. Insert, delete and update run in a transaction that commits after the
 * action returns, or rolls back when it throws. After a rollback the exception is rethrown
 * unchanged. The lookup and the searches run without a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDshortRateAction;
import com.sylarix.platform.dto.domain.PrpDshortRateDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 短期费率表PrpDshortRate的业务对象Facade基类
 */
public class BLPrpDshortRateFacadeBase {

	/**
	 * The action's insert runs inside a transaction begun just before it. Commit happens only on a
	 * normal return.
	 */
	public void insert(PrpDshortRateDto prpDshortRateDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDshortRateAction blPrpDshortRateAction = new BLPrpDshortRateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDshortRateAction.insert(dbManager, prpDshortRateDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Any failure from open onward lands here. The rollback runs first, and then the same
			// exception goes back to the caller.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * months is a long and, with riskCode, picks the row. For example, riskCode with months 6
	 * targets only the row stored under that pair.
	 */
	public void delete(String riskCode, long months) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDshortRateAction blPrpDshortRateAction = new BLPrpDshortRateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDshortRateAction.delete(dbManager, riskCode, months);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The whole update is delegated, and this method supplies only the session and the commit or
	 * rollback.
	 */
	public void update(PrpDshortRateDto prpDshortRateDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDshortRateAction blPrpDshortRateAction = new BLPrpDshortRateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDshortRateAction.update(dbManager, prpDshortRateDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Takes the same riskCode and months pair as delete. The manager closes in finally once the
	 * action returns.
	 */
	public PrpDshortRateDto findByPrimaryKey(String riskCode, long months) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDshortRateAction blPrpDshortRateAction = new BLPrpDshortRateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDshortRateAction.findByPrimaryKey(dbManager, riskCode, months);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are forwarded unchanged, and the PageRecord comes from the action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDshortRateAction blPrpDshortRateAction = new BLPrpDshortRateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDshortRateAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns every matching row as one Collection, without paging.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDshortRateAction blPrpDshortRateAction = new BLPrpDshortRateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDshortRateAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
