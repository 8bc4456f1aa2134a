/*
 * Offers insert, delete, update and query calls for parameter rows keyed by a paramCode string,
 * each delegated to a fresh BLUtiParamAction. Every method opens a new DBManager on
 * platformDataSource and closes it in finally, so no connection or state outlives a single call.
 * Writes sit between beginTransaction and commitTransaction and, on any Exception, call
 * rollbackTransaction and rethrow; reads open the manager and return the action's result without a
 * transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiParamAction;
import com.sylarix.platform.dto.domain.UtiParamDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表UtiParam的业务对象Facade基类
 */
public class BLUtiParamFacadeBase {

	public void insert(UtiParamDto utiParamDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiParamAction blUtiParamAction = new BLUtiParamAction();
		try {
			dbManager.open("platformDataSource");
			// Started after open and before the action, so the insert's writes and the commit on
			// the next line form one unit.
			dbManager.beginTransaction();
			blUtiParamAction.insert(dbManager, utiParamDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void delete(String paramCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiParamAction blUtiParamAction = new BLUtiParamAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// paramCode is forwarded as given; deleting one key here and inserting its replacement
			// through insert means two separate transactions.
			blUtiParamAction.delete(dbManager, paramCode);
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
		BLUtiParamAction blUtiParamAction = new BLUtiParamAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiParamAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(UtiParamDto utiParamDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiParamAction blUtiParamAction = new BLUtiParamAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// The DTO is passed whole to the action; this facade does not read any of its fields.
			blUtiParamAction.update(dbManager, utiParamDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public UtiParamDto findByPrimaryKey(String paramCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiParamAction blUtiParamAction = new BLUtiParamAction();
		try {
			dbManager.open("platformDataSource");
			// The lookup result is computed before finally closes the manager.
			return blUtiParamAction.findByPrimaryKey(dbManager, paramCode);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiParamAction blUtiParamAction = new BLUtiParamAction();
		try {
			dbManager.open("platformDataSource");
			// pageNo and rowsPerPage are not checked here, so pageNo 2 and rowsPerPage 25 reach
			// the action as exactly 2 and 25.
			return blUtiParamAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiParamAction blUtiParamAction = new BLUtiParamAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiParamAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiParamAction blUtiParamAction = new BLUtiParamAction();
		try {
			dbManager.open("platformDataSource");
			// Counting opens its own manager, separate from any find call made just before.
			return blUtiParamAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
