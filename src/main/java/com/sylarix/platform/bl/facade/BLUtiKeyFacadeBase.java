/*
 * Fronts BLUtiKeyAction for unique-key configuration rows keyed by a table name string. Every
 * public method is self-contained: it makes a new DBManager and action, opens platformDataSource,
 * passes the manager to one action method and closes it in finally. The four write methods,
 * insert, delete, deleteByConditions and update, add beginTransaction, commit on success, and
 * rollback plus rethrow on any Exception; the four read methods use no transaction and let
 * exceptions propagate as thrown.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiKeyAction;
import com.sylarix.platform.dto.domain.UtiKeyDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 唯一键配置表UtiKey的业务对象Facade基类
 */
public class BLUtiKeyFacadeBase {

	public void insert(UtiKeyDto utiKeyDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiKeyAction blUtiKeyAction = new BLUtiKeyAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiKeyAction.insert(dbManager, utiKeyDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void delete(String tableName) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiKeyAction blUtiKeyAction = new BLUtiKeyAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// The tableName key goes to the action unchanged, inside a transaction of its own.
			blUtiKeyAction.delete(dbManager, tableName);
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
		BLUtiKeyAction blUtiKeyAction = new BLUtiKeyAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// Whatever rows the action matches for conditions fall under this single transaction,
			// so an Exception at any point leads to one rollbackTransaction call for the whole
			// batch.
			blUtiKeyAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(UtiKeyDto utiKeyDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiKeyAction blUtiKeyAction = new BLUtiKeyAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiKeyAction.update(dbManager, utiKeyDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public UtiKeyDto findByPrimaryKey(String tableName)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiKeyAction blUtiKeyAction = new BLUtiKeyAction();
		try {
			dbManager.open("platformDataSource");
			// The lookup runs before finally closes the manager, because the return expression is
			// evaluated first.
			return blUtiKeyAction.findByPrimaryKey(dbManager, tableName);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiKeyAction blUtiKeyAction = new BLUtiKeyAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiKeyAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiKeyAction blUtiKeyAction = new BLUtiKeyAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiKeyAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiKeyAction blUtiKeyAction = new BLUtiKeyAction();
		try {
			dbManager.open("platformDataSource");
			// The int count comes straight from the action with nothing cached, so each call opens
			// and closes its own manager.
			return blUtiKeyAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
