/*
 * Runs each Saa_Task operation on its own DBManager opened against the platformDataSource data
 * source, and hands the work to a new BLSaa_TaskAction. The four write methods wrap the action
 * call in a transaction. That transaction is committed on success, or rolled back on any
 * exception, which is then rethrown. The four read methods open the connection without a
 * transaction. Every method closes the DBManager in finally, so no connection or transaction
 * outlives a single call.
 */
package com.sylarix.platform.saa.bl.facade;

import com.sylarix.platform.saa.bl.action.domain.BLSaa_TaskAction;
import com.sylarix.platform.saa.dto.domain.Saa_TaskDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 权限任务表Saa_Task的业务对象Facade基类
 */
public class BLSaa_TaskFacadeBase {

	/**
	 * The commit comes after the action call, so a failed insert leaves nothing written, and the
	 * caller still receives the original exception.
	 */
	public void insert(Saa_TaskDto saa_TaskDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLSaa_TaskAction blSaa_TaskAction = new BLSaa_TaskAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSaa_TaskAction.insert(dbManager, saa_TaskDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes the row whose key is id, using the same commit-or-rollback sequence as insert.
	 */
	public void delete(double id) throws Exception {
		DBManager dbManager = new DBManager();
		BLSaa_TaskAction blSaa_TaskAction = new BLSaa_TaskAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSaa_TaskAction.delete(dbManager, id);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions is handed to the action unchanged, so every row it matches is deleted within one
	 * transaction.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSaa_TaskAction blSaa_TaskAction = new BLSaa_TaskAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSaa_TaskAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(Saa_TaskDto saa_TaskDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLSaa_TaskAction blSaa_TaskAction = new BLSaa_TaskAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSaa_TaskAction.update(dbManager, saa_TaskDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Reads need no transaction; the connection is closed once the return value has been computed.
	 */
	public Saa_TaskDto findByPrimaryKey(double id) throws Exception {
		DBManager dbManager = new DBManager();
		BLSaa_TaskAction blSaa_TaskAction = new BLSaa_TaskAction();
		try {
			dbManager.open("platformDataSource");
			return blSaa_TaskAction.findByPrimaryKey(dbManager, id);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are passed straight to the action, which builds the page record.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLSaa_TaskAction blSaa_TaskAction = new BLSaa_TaskAction();
		try {
			dbManager.open("platformDataSource");
			return blSaa_TaskAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSaa_TaskAction blSaa_TaskAction = new BLSaa_TaskAction();
		try {
			dbManager.open("platformDataSource");
			return blSaa_TaskAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Counts the rows matching conditions through the same open, read and close sequence.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSaa_TaskAction blSaa_TaskAction = new BLSaa_TaskAction();
		try {
			dbManager.open("platformDataSource");
			return blSaa_TaskAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
