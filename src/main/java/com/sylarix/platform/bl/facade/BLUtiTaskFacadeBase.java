/*
 * Manages UtiTask records by pairing a per-call DBManager, opened on platformDataSource, with a
 * per-call BLUtiTaskAction that does the work against it. Each changing method brackets the action
 * in begin and commit and, on any Exception, rolls back before rethrowing it unchanged; read
 * methods only open and close. Because manager and action are locals, concurrent callers never
 * share a DBManager through this class.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiTaskAction;
import com.sylarix.platform.dto.domain.UtiTaskDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表UtiTask的业务对象Facade基类
 */
public class BLUtiTaskFacadeBase {

	/**
	 * Example: if the action throws while inserting, commitTransaction is skipped,
	 * rollbackTransaction runs, the same exception is rethrown and close still runs in finally.
	 */
	public void insert(UtiTaskDto utiTaskDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiTaskAction blUtiTaskAction = new BLUtiTaskAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiTaskAction.insert(dbManager, utiTaskDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * taskCode identifies the row to remove; the delete is committed on its own.
	 */
	public void delete(String taskCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiTaskAction blUtiTaskAction = new BLUtiTaskAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiTaskAction.delete(dbManager, taskCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions is forwarded verbatim, and every row the action removes is committed or rolled
	 * back together.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiTaskAction blUtiTaskAction = new BLUtiTaskAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiTaskAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Writes through the action using the DTO as passed; commit follows only a normal return.
	 */
	public void update(UtiTaskDto utiTaskDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiTaskAction blUtiTaskAction = new BLUtiTaskAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiTaskAction.update(dbManager, utiTaskDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Single-row read by taskCode; with no catch, any failure propagates after the connection is
	 * closed.
	 */
	public UtiTaskDto findByPrimaryKey(String taskCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiTaskAction blUtiTaskAction = new BLUtiTaskAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiTaskAction.findByPrimaryKey(dbManager, taskCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Forwards the paging pair to the action and returns its PageRecord as is.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiTaskAction blUtiTaskAction = new BLUtiTaskAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiTaskAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same filter without paging; whatever the action returns is passed back as a raw Collection.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiTaskAction blUtiTaskAction = new BLUtiTaskAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiTaskAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Counts rows matching conditions through the action; the value is returned after finally
	 * closes the connection.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiTaskAction blUtiTaskAction = new BLUtiTaskAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiTaskAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
