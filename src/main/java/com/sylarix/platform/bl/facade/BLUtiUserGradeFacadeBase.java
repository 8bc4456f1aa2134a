/*
 * Handles UtiUserGrade rows, whose key is the three values comCode, userCode and gradeCode, by
 * opening a new platformDataSource connection per call and passing it to a new
 * BLUtiUserGradeAction. Writes are wrapped in a transaction that commits after the action returns
 * and rolls back on any Exception, which is rethrown; reads use the open connection directly.
 * Nothing is shared between calls through fields, so the methods can be called independently.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiUserGradeAction;
import com.sylarix.platform.dto.domain.UtiUserGradeDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表UtiUserGrade的业务对象Facade基类
 */
public class BLUtiUserGradeFacadeBase {

	/**
	 * The whole insert is one transaction; the caught exception is rethrown as the same object, so
	 * callers see the action's own error.
	 */
	public void insert(UtiUserGradeDto utiUserGradeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUserGradeAction blUtiUserGradeAction = new BLUtiUserGradeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUserGradeAction.insert(dbManager, utiUserGradeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The three key parts are forwarded in the order comCode, userCode, gradeCode; since all are
	 * strings, swapping them still compiles but addresses a different key.
	 */
	public void delete(String comCode, String userCode, String gradeCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUserGradeAction blUtiUserGradeAction = new BLUtiUserGradeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUserGradeAction.delete(dbManager, comCode, userCode, gradeCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Condition-based delete for grades; all matched rows go in one transaction.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUserGradeAction blUtiUserGradeAction = new BLUtiUserGradeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUserGradeAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Update follows the insert pattern: commit after the action, rollback and rethrow on failure,
	 * close always.
	 */
	public void update(UtiUserGradeDto utiUserGradeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUserGradeAction blUtiUserGradeAction = new BLUtiUserGradeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUserGradeAction.update(dbManager, utiUserGradeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Looks up one grade by the same three-part key in the same order as delete; no transaction is
	 * opened for the read.
	 */
	public UtiUserGradeDto findByPrimaryKey(String comCode, String userCode, String gradeCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUserGradeAction blUtiUserGradeAction = new BLUtiUserGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUserGradeAction.findByPrimaryKey(dbManager, comCode, userCode, gradeCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paged query; the facade adds only connection handling around the action's PageRecord.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUserGradeAction blUtiUserGradeAction = new BLUtiUserGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUserGradeAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns every match as a raw Collection from the action, without paging.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUserGradeAction blUtiUserGradeAction = new BLUtiUserGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUserGradeAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Row count for conditions, on a connection of its own.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUserGradeAction blUtiUserGradeAction = new BLUtiUserGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUserGradeAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
