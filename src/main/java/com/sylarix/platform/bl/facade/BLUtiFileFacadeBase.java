/*
 * Lets callers manage UtiFile rows, keyed by fileName together with lineNo, without handling
 * connections: each method opens its own DBManager on "platformDataSource", passes it to
 * BLUtiFileAction and closes it in a finally block. Writes run inside a transaction that commits
 * after the action returns and rolls back before the Exception is rethrown; reads and the count
 * open no transaction. No fields exist, so nothing carries over between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiFileAction;
import com.sylarix.platform.dto.domain.UtiFileDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 文件基表UtiFile的业务对象Facade基类
 */
public class BLUtiFileFacadeBase {

	public void insert(UtiFileDto utiFileDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiFileAction blUtiFileAction = new BLUtiFileAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiFileAction.insert(dbManager, utiFileDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Both key parts go to the action in the order fileName, lineNo; deleting every line of one
	 * file takes either one call per lineNo, each committed separately, or one deleteByConditions
	 * call committed as a single unit.
	 */
	public void delete(String fileName, long lineNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiFileAction blUtiFileAction = new BLUtiFileAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiFileAction.delete(dbManager, fileName, lineNo);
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
		BLUtiFileAction blUtiFileAction = new BLUtiFileAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiFileAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The DTO is updated in its own transaction; an Exception from the action or from the commit
	 * causes a rollback and reaches the caller unchanged.
	 */
	public void update(UtiFileDto utiFileDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiFileAction blUtiFileAction = new BLUtiFileAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiFileAction.update(dbManager, utiFileDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Uses the same two-part key as delete; the result is taken from the action before the finally
	 * block closes the connection.
	 */
	public UtiFileDto findByPrimaryKey(String fileName, long lineNo)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiFileAction blUtiFileAction = new BLUtiFileAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiFileAction.findByPrimaryKey(dbManager, fileName, lineNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Page selection is left to the action: pageNo and rowsPerPage are forwarded without checks.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiFileAction blUtiFileAction = new BLUtiFileAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiFileAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiFileAction blUtiFileAction = new BLUtiFileAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiFileAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiFileAction blUtiFileAction = new BLUtiFileAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiFileAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
