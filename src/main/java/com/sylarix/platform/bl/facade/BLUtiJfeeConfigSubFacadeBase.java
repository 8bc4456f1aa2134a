/*
 * Lets callers insert, update and query configuration detail rows through BLUtiJfeeConfigSubAction
 * without managing a DBManager. Each method creates a fresh manager and action, opens
 * platformDataSource, delegates, and closes the manager in finally. Insert and update run inside a
 * transaction with rollback and rethrow on any Exception, while lookups run without one.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiJfeeConfigSubAction;
import com.sylarix.platform.dto.domain.UtiJfeeConfigSubDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 手续费配置明细表UtiJfeeConfigSub的业务对象Facade基类
 */
public class BLUtiJfeeConfigSubFacadeBase {

	public void insert(UtiJfeeConfigSubDto utiJfeeConfigSubDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiJfeeConfigSubAction blUtiJfeeConfigSubAction = new BLUtiJfeeConfigSubAction();
		try {
			dbManager.open("platformDataSource");
			// The transaction begins after open and before the action call, so the action's write
			// belongs to the transaction that the next line commits.
			dbManager.beginTransaction();
			blUtiJfeeConfigSubAction.insert(dbManager, utiJfeeConfigSubDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(UtiJfeeConfigSubDto utiJfeeConfigSubDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiJfeeConfigSubAction blUtiJfeeConfigSubAction = new BLUtiJfeeConfigSubAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiJfeeConfigSubAction.update(dbManager, utiJfeeConfigSubDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public UtiJfeeConfigSubDto findByPrimaryKey(long subID)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiJfeeConfigSubAction blUtiJfeeConfigSubAction = new BLUtiJfeeConfigSubAction();
		try {
			dbManager.open("platformDataSource");
			// subID is forwarded as given; the result for a key with no row is whatever the action
			// returns.
			return blUtiJfeeConfigSubAction.findByPrimaryKey(dbManager, subID);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiJfeeConfigSubAction blUtiJfeeConfigSubAction = new BLUtiJfeeConfigSubAction();
		try {
			dbManager.open("platformDataSource");
			// No bounds or defaults are applied here: a call with pageNo 0 and rowsPerPage 0
			// reaches the action as 0 and 0.
			return blUtiJfeeConfigSubAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiJfeeConfigSubAction blUtiJfeeConfigSubAction = new BLUtiJfeeConfigSubAction();
		try {
			dbManager.open("platformDataSource");
			// The raw Collection gives no element type, so callers rely on what the action puts in
			// it.
			return blUtiJfeeConfigSubAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
