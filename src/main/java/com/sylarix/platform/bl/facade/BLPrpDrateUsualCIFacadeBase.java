/*
 * Routes create, delete, update, lookup, search and count requests for PrpDrateUsualCIDto rows to
 * a fresh BLPrpDrateUsualCIAction, giving it a DBManager opened on "platformDataSource" for that
 * one call. The four write methods run between beginTransaction and commitTransaction. On any
 * Exception they call rollbackTransaction and rethrow it. The four read methods skip the
 * transaction. Every method closes its DBManager in finally, so a failure still reaches close and
 * nothing carries over to the next call.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDrateUsualCIAction;
import com.sylarix.platform.dto.domain.PrpDrateUsualCIDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 机动车一般费率表PrpDrateUsualCI的业务对象Facade基类
 */
public class BLPrpDrateUsualCIFacadeBase {

	public void insert(PrpDrateUsualCIDto prpDrateUsualCIDto) throws Exception {
		DBManager dbManager = new DBManager();
		// A new action object is made per call, so nothing it holds outlives this method.
		BLPrpDrateUsualCIAction blPrpDrateUsualCIAction =
				new BLPrpDrateUsualCIAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateUsualCIAction.insert(dbManager, prpDrateUsualCIDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The record is identified by five values. riskCode, kindCode, rateCode and currency are all
	 * String, so a misordered argument still compiles and targets a different key. The order must
	 * stay aligned with the action's delete and findByPrimaryKey.
	 */
	public void delete(String riskCode, String kindCode, long ratePeriod,
			String rateCode, String currency) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateUsualCIAction blPrpDrateUsualCIAction =
				new BLPrpDrateUsualCIAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateUsualCIAction.delete(dbManager, riskCode, kindCode,
					ratePeriod, rateCode, currency);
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
		BLPrpDrateUsualCIAction blPrpDrateUsualCIAction =
				new BLPrpDrateUsualCIAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateUsualCIAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * update commits only when the action returns normally. Any Exception from open,
	 * beginTransaction, the update itself or the commit leads to a rollback and a rethrow of the
	 * caught exception.
	 */
	public void update(PrpDrateUsualCIDto prpDrateUsualCIDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateUsualCIAction blPrpDrateUsualCIAction =
				new BLPrpDrateUsualCIAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateUsualCIAction.update(dbManager, prpDrateUsualCIDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public PrpDrateUsualCIDto findByPrimaryKey(String riskCode, String kindCode,
			long ratePeriod, String rateCode, String currency)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateUsualCIAction blPrpDrateUsualCIAction =
				new BLPrpDrateUsualCIAction();
		try {
			dbManager.open("platformDataSource");
			// The key arguments go to the action in the same order as in delete. The result is
			// taken before finally closes the connection.
			return blPrpDrateUsualCIAction.findByPrimaryKey(dbManager, riskCode,
					kindCode, ratePeriod, rateCode, currency);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateUsualCIAction blPrpDrateUsualCIAction =
				new BLPrpDrateUsualCIAction();
		try {
			dbManager.open("platformDataSource");
			// This overload returns one PageRecord for pageNo and rowsPerPage, both passed through
			// unvalidated. The overload below returns every match as a raw Collection.
			return blPrpDrateUsualCIAction.findByConditions(dbManager,
					conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateUsualCIAction blPrpDrateUsualCIAction =
				new BLPrpDrateUsualCIAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateUsualCIAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateUsualCIAction blPrpDrateUsualCIAction =
				new BLPrpDrateUsualCIAction();
		try {
			dbManager.open("platformDataSource");
			// The count comes straight from the action for the same conditions string, with no
			// transaction.
			return blPrpDrateUsualCIAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
