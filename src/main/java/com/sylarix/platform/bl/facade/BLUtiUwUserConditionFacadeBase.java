/*
 * Wraps BLUtiUwUserConditionAction so that each call on the user review-condition records gets a
 * fresh DBManager connection to "platformDataSource", which is closed in finally. insert, delete,
 * deleteByConditions and update each run inside one transaction: begin, delegate, commit, and on
 * any exception roll back and rethrow the same exception. The four read methods (key lookup, paged
 * search, unpaged search and count) delegate without beginning a transaction. Each call opens and
 * closes its own connection, so two calls made one after another never share a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiUwUserConditionAction;
import com.sylarix.platform.dto.domain.UtiUwUserConditionDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 用户权限审核条件UtiUwUserCondition的业务对象Facade基类
 */
public class BLUtiUwUserConditionFacadeBase {

	public void insert(UtiUwUserConditionDto utiUwUserConditionDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwUserConditionAction blUtiUwUserConditionAction = new BLUtiUwUserConditionAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUwUserConditionAction.insert(dbManager, utiUwUserConditionDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The eight key parts are passed to the action in the order they arrive. Swapping two String
	 * arguments such as riskCode and uwType still compiles because the types match, so callers
	 * must keep this order themselves.
	 */
	public void delete(String comCode, int modelNo, int nodeNo, String riskCode, String uwType, String factorCode, int factorValueNo, String userCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwUserConditionAction blUtiUwUserConditionAction = new BLUtiUwUserConditionAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUwUserConditionAction.delete(dbManager, comCode, modelNo, nodeNo, riskCode, uwType, factorCode, factorValueNo, userCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The delete for the whole conditions string runs in one transaction, so it is either
	 * committed once after the action returns or rolled back as a whole.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwUserConditionAction blUtiUwUserConditionAction = new BLUtiUwUserConditionAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUwUserConditionAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(UtiUwUserConditionDto utiUwUserConditionDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwUserConditionAction blUtiUwUserConditionAction = new BLUtiUwUserConditionAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUwUserConditionAction.update(dbManager, utiUwUserConditionDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public UtiUwUserConditionDto findByPrimaryKey(String comCode, int modelNo, int nodeNo, String riskCode, String uwType, String factorCode, int factorValueNo, String userCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwUserConditionAction blUtiUwUserConditionAction = new BLUtiUwUserConditionAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUwUserConditionAction.findByPrimaryKey(dbManager, comCode, modelNo, nodeNo, riskCode, uwType, factorCode, factorValueNo, userCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The overload is chosen by argument count: with pageNo and rowsPerPage it returns a
	 * PageRecord, while the one-argument form below returns a raw Collection.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwUserConditionAction blUtiUwUserConditionAction = new BLUtiUwUserConditionAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUwUserConditionAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the raw, untyped Collection from the action, so callers must cast each element
	 * themselves.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwUserConditionAction blUtiUwUserConditionAction = new BLUtiUwUserConditionAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUwUserConditionAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Counts with the same conditions string that the search methods take, so a caller can get a
	 * total before asking for a page.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwUserConditionAction blUtiUwUserConditionAction = new BLUtiUwUserConditionAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUwUserConditionAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
