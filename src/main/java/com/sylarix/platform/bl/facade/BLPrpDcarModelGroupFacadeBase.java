/*
 * Surrounds each BLPrpDcarModelGroupAction call with a DBManager connection to
 * "platformDataSource", opened at the start and closed in finally. Rows are addressed by a
 * six-part key of five Strings (riskCode, kindCode, rateTypeValue, carTypeGroupNo, modelCode) and
 * a long ratePeriod. delete and findByPrimaryKey forward these in that exact order. Changing
 * methods wrap the action in a transaction that is committed on normal return and rolled back on
 * failure, with the exception rethrown; queries run without a transaction. No state survives
 * between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcarModelGroupAction;
import com.sylarix.platform.dto.domain.PrpDcarModelGroupDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 车型费率表PrpDcarModelGroup的业务对象Facade基类
 */
public class BLPrpDcarModelGroupFacadeBase {

	public void insert(PrpDcarModelGroupDto prpDcarModelGroupDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelGroupAction blPrpDcarModelGroupAction = new BLPrpDcarModelGroupAction();
		try {
			dbManager.open("platformDataSource");
			// beginTransaction follows open so the action's writes on this dbManager can be
			// committed or rolled back as a unit.
			dbManager.beginTransaction();
			blPrpDcarModelGroupAction.insert(dbManager, prpDcarModelGroupDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rollback happens before the rethrow, so the caller receives the original exception
			// with the transaction already ended.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * All six key parts are forwarded in the same order that findByPrimaryKey uses. ratePeriod is
	 * a primitive long, so unlike the String parts it cannot be null.
	 */
	public void delete(String riskCode, String kindCode, String rateTypeValue, String carTypeGroupNo, String modelCode, long ratePeriod) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelGroupAction blPrpDcarModelGroupAction = new BLPrpDcarModelGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarModelGroupAction.delete(dbManager, riskCode, kindCode, rateTypeValue, carTypeGroupNo, modelCode, ratePeriod);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions text passes through unchanged; what it matches, and so how much is deleted,
	 * is settled in the action.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelGroupAction blPrpDcarModelGroupAction = new BLPrpDcarModelGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarModelGroupAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDcarModelGroupDto prpDcarModelGroupDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelGroupAction blPrpDcarModelGroupAction = new BLPrpDcarModelGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarModelGroupAction.update(dbManager, prpDcarModelGroupDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public PrpDcarModelGroupDto findByPrimaryKey(String riskCode, String kindCode, String rateTypeValue, String carTypeGroupNo, String modelCode, long ratePeriod) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelGroupAction blPrpDcarModelGroupAction = new BLPrpDcarModelGroupAction();
		try {
			dbManager.open("platformDataSource");
			// The result is computed before finally closes the connection, so it has to be usable
			// afterwards.
			return blPrpDcarModelGroupAction.findByPrimaryKey(dbManager, riskCode, kindCode, rateTypeValue, carTypeGroupNo, modelCode, ratePeriod);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Neither paging argument is validated in this class.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelGroupAction blPrpDcarModelGroupAction = new BLPrpDcarModelGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarModelGroupAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelGroupAction blPrpDcarModelGroupAction = new BLPrpDcarModelGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarModelGroupAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Count uses a connection that exists only for this call.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelGroupAction blPrpDcarModelGroupAction = new BLPrpDcarModelGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarModelGroupAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
