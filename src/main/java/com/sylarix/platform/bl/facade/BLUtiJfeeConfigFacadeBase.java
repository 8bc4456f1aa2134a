/*
 * Manages UtiJfeeConfig rows, whose key has three parts (comCode, riskCode and configCode),
 * through BLUtiJfeeConfigAction: each method opens its own DBManager on "platformDataSource",
 * hands it to the action and closes it in finally. The writing methods begin a transaction, commit
 * after the action returns, and on any Exception roll back and rethrow; the reading methods and
 * getCount open no transaction. The class keeps no fields, so no call depends on an earlier one.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiJfeeConfigAction;
import com.sylarix.platform.dto.domain.UtiJfeeConfigDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 计费配置表UtiJfeeConfig的业务对象Facade基类
 */
public class BLUtiJfeeConfigFacadeBase {

	public void insert(UtiJfeeConfigDto utiJfeeConfigDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiJfeeConfigAction blUtiJfeeConfigAction = new BLUtiJfeeConfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiJfeeConfigAction.insert(dbManager, utiJfeeConfigDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The three key parts reach the action in the order comCode, riskCode, configCode; passing
	 * them in a different order would name a different row.
	 */
	public void delete(String comCode, String riskCode, String configCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiJfeeConfigAction blUtiJfeeConfigAction = new BLUtiJfeeConfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiJfeeConfigAction.delete(dbManager, comCode, riskCode, configCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Every row removed for the conditions string is committed as one unit, or rolled back
	 * together when the action or the commit throws.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiJfeeConfigAction blUtiJfeeConfigAction = new BLUtiJfeeConfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiJfeeConfigAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The update runs in its own transaction and is final once this returns; it cannot be rolled
	 * back together with a later facade call.
	 */
	public void update(UtiJfeeConfigDto utiJfeeConfigDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiJfeeConfigAction blUtiJfeeConfigAction = new BLUtiJfeeConfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiJfeeConfigAction.update(dbManager, utiJfeeConfigDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Uses the same three-part key order as delete and runs without a transaction; the result is
	 * obtained before the connection closes.
	 */
	public UtiJfeeConfigDto findByPrimaryKey(String comCode, String riskCode, String configCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiJfeeConfigAction blUtiJfeeConfigAction = new BLUtiJfeeConfigAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiJfeeConfigAction.findByPrimaryKey(dbManager, comCode, riskCode, configCode);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiJfeeConfigAction blUtiJfeeConfigAction = new BLUtiJfeeConfigAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiJfeeConfigAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiJfeeConfigAction blUtiJfeeConfigAction = new BLUtiJfeeConfigAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiJfeeConfigAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is taken on a connection separate from any paged fetch.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiJfeeConfigAction blUtiJfeeConfigAction = new BLUtiJfeeConfigAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiJfeeConfigAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
