/*
 * Wraps BLUtiPlatConfigAction so that each create, delete, update, lookup, search or count on
 * UtiPlatConfig data runs against its own DBManager opened on "platformDataSource". Writes follow
 * a fixed order: open, begin, delegate, commit, then close. On failure the order is rollback,
 * rethrow, then close. Reads skip the transaction and only open, delegate and close. With no
 * fields, each call is independent, so work spread over several calls is never grouped into a
 * single transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiPlatConfigAction;
import com.sylarix.platform.dto.domain.UtiPlatConfigDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 平台配置表UtiPlatConfig的业务对象Facade基类
 */
public class BLUtiPlatConfigFacadeBase {

	/**
	 * The manager passed to the action already has a transaction begun, so whatever the action
	 * writes through it is committed or rolled back as one unit here.
	 */
	public void insert(UtiPlatConfigDto utiPlatConfigDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPlatConfigAction blUtiPlatConfigAction = new BLUtiPlatConfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPlatConfigAction.insert(dbManager, utiPlatConfigDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rollback runs before the finally block's close, and the exception is rethrown
			// unchanged so callers see the original failure.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The primary key has two parts, systemCode and paramCode, and both are handed to the action
	 * in that order.
	 */
	public void delete(String systemCode, String paramCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPlatConfigAction blUtiPlatConfigAction = new BLUtiPlatConfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPlatConfigAction.delete(dbManager, systemCode, paramCode);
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
		BLUtiPlatConfigAction blUtiPlatConfigAction = new BLUtiPlatConfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPlatConfigAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Each call gets its own transaction. Several updates made through separate calls commit
	 * separately, so a failure in a later one leaves earlier ones committed.
	 */
	public void update(UtiPlatConfigDto utiPlatConfigDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPlatConfigAction blUtiPlatConfigAction = new BLUtiPlatConfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiPlatConfigAction.update(dbManager, utiPlatConfigDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The action's return value is evaluated first, and the finally block then closes the manager
	 * before the caller receives it.
	 */
	public UtiPlatConfigDto findByPrimaryKey(String systemCode, String paramCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPlatConfigAction blUtiPlatConfigAction = new BLUtiPlatConfigAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPlatConfigAction.findByPrimaryKey(dbManager, systemCode, paramCode);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPlatConfigAction blUtiPlatConfigAction = new BLUtiPlatConfigAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPlatConfigAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The raw Collection carries no element type, so callers cast the elements themselves.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPlatConfigAction blUtiPlatConfigAction = new BLUtiPlatConfigAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPlatConfigAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * A read like the others: no transaction is begun, and the conditions string is forwarded
	 * unchanged.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiPlatConfigAction blUtiPlatConfigAction = new BLUtiPlatConfigAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiPlatConfigAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
