/*
 * Gives callers connection and transaction handling for PrpDrateUsualDto records and leaves the
 * data work to BLPrpDrateUsualAction. Each method opens its own DBManager on "platformDataSource",
 * hands it to a new action for a single call and closes it in finally. The class holds no fields,
 * so calls may come in any order. Writes are committed only after the action returns; otherwise
 * they are rolled back before the caught Exception is rethrown. Reads use the connection without
 * starting a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDrateUsualAction;
import com.sylarix.platform.dto.domain.PrpDrateUsualDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 常用费率表PrpDrateUsual的业务对象Facade基类
 */
public class BLPrpDrateUsualFacadeBase {

	public void insert(PrpDrateUsualDto prpDrateUsualDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateUsualAction blPrpDrateUsualAction = new BLPrpDrateUsualAction(
				);
		try {
			// open must come before beginTransaction. If either throws, control still passes
			// through the catch and then the finally.
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateUsualAction.insert(dbManager, prpDrateUsualDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Uses the same five-part key as BLPrpDrateUsualCIFacadeBase.delete, with ratePeriod the only
	 * long. Keep the argument order in step with the action.
	 */
	public void delete(String riskCode, String kindCode, long ratePeriod,
			String rateCode, String currency) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateUsualAction blPrpDrateUsualAction = new BLPrpDrateUsualAction(
				);
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateUsualAction.delete(dbManager, riskCode, kindCode,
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
		BLPrpDrateUsualAction blPrpDrateUsualAction = new BLPrpDrateUsualAction(
				);
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// The conditions text is forwarded unchanged, and every row it matches is deleted
			// within one transaction, committed or rolled back as a whole.
			blPrpDrateUsualAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDrateUsualDto prpDrateUsualDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateUsualAction blPrpDrateUsualAction = new BLPrpDrateUsualAction(
				);
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateUsualAction.update(dbManager, prpDrateUsualDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public PrpDrateUsualDto findByPrimaryKey(String riskCode, String kindCode,
			long ratePeriod, String rateCode, String currency)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateUsualAction blPrpDrateUsualAction = new BLPrpDrateUsualAction(
				);
		try {
			dbManager.open("platformDataSource");
			// Reads need no transaction. The DTO is obtained before finally closes the DBManager,
			// and a missing key yields whatever the action returns.
			return blPrpDrateUsualAction.findByPrimaryKey(dbManager, riskCode,
					kindCode, ratePeriod, rateCode, currency);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateUsualAction blPrpDrateUsualAction = new BLPrpDrateUsualAction(
				);
		try {
			dbManager.open("platformDataSource");
			// The paging parameters go to the action untouched; this layer imposes no limits on
			// pageNo or rowsPerPage.
			return blPrpDrateUsualAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateUsualAction blPrpDrateUsualAction = new BLPrpDrateUsualAction(
				);
		try {
			dbManager.open("platformDataSource");
			// Without paging arguments the action's result is returned as a raw Collection, so
			// callers cast its elements themselves.
			return blPrpDrateUsualAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateUsualAction blPrpDrateUsualAction = new BLPrpDrateUsualAction(
				);
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateUsualAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
