/*
 * Mediates between callers and BLPrpDcarModelAction by giving every call a dedicated DBManager
 * connection to "platformDataSource", which is closed in finally. Writes run the action inside a
 * transaction and commit after it returns; any exception causes a rollback and is rethrown
 * unchanged. Reads call the action on the open connection without starting a transaction. A model
 * row is keyed by modelCode alone, and since the class has no fields, each call stands on its own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcarModelAction;
import com.sylarix.platform.dto.domain.PrpDcarModelDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 车型代码表PrpDcarModel的业务对象Facade基类
 */
public class BLPrpDcarModelFacadeBase {

	public void insert(PrpDcarModelDto prpDcarModelDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelAction blPrpDcarModelAction = new BLPrpDcarModelAction();
		try {
			dbManager.open("platformDataSource");
			// The action receives this dbManager, so its writes fall within the transaction begun
			// here and are covered by the commit or rollback below.
			dbManager.beginTransaction();
			blPrpDcarModelAction.insert(dbManager, prpDcarModelDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Reached on any exception from open through commit; the rollback comes first, then
			// the same exception propagates.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Closes the connection on success and failure alike.
			dbManager.close();
		}
	}

	public void delete(String modelCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelAction blPrpDcarModelAction = new BLPrpDcarModelAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarModelAction.delete(dbManager, modelCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions is handed over unchanged; this class adds no guard against a broad or empty
	 * value.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelAction blPrpDcarModelAction = new BLPrpDcarModelAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarModelAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDcarModelDto prpDcarModelDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelAction blPrpDcarModelAction = new BLPrpDcarModelAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarModelAction.update(dbManager, prpDcarModelDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public PrpDcarModelDto findByPrimaryKey(String modelCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelAction blPrpDcarModelAction = new BLPrpDcarModelAction();
		try {
			dbManager.open("platformDataSource");
			// Read path without a transaction. The finally block closes the connection once this
			// value is obtained, so the result must not depend on it.
			return blPrpDcarModelAction.findByPrimaryKey(dbManager, modelCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage go to the action without checks.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelAction blPrpDcarModelAction = new BLPrpDcarModelAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarModelAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelAction blPrpDcarModelAction = new BLPrpDcarModelAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarModelAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarModelAction blPrpDcarModelAction = new BLPrpDcarModelAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarModelAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
