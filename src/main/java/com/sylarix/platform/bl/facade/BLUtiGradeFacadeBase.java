/*
 * Serves UtiGrade records keyed by gradeCode through BLUtiGradeAction, creating a fresh DBManager
 * and action object in each method and opening the "platformDataSource" connection only for the
 * length of that call. Data-changing methods surround the action call with begin and commit, and
 * on any Exception roll back and rethrow; query methods open, delegate and close. Since every
 * connection is closed in finally, a caller never holds a connection between calls and needs no
 * cleanup.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiGradeAction;
import com.sylarix.platform.dto.domain.UtiGradeDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 等级配置表UtiGrade的业务对象Facade基类
 */
public class BLUtiGradeFacadeBase {

	public void insert(UtiGradeDto utiGradeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGradeAction blUtiGradeAction = new BLUtiGradeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiGradeAction.insert(dbManager, utiGradeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The commit happens here, so once this returns the removal of gradeCode is already final and
	 * cannot be joined to a later call's transaction.
	 */
	public void delete(String gradeCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGradeAction blUtiGradeAction = new BLUtiGradeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiGradeAction.delete(dbManager, gradeCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Removes every row the action selects for the conditions string in one transaction, committed
	 * only if the action finishes without an Exception.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGradeAction blUtiGradeAction = new BLUtiGradeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiGradeAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(UtiGradeDto utiGradeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGradeAction blUtiGradeAction = new BLUtiGradeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiGradeAction.update(dbManager, utiGradeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The lookup by gradeCode runs outside a transaction, on a connection closed as soon as the
	 * result is obtained.
	 */
	public UtiGradeDto findByPrimaryKey(String gradeCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGradeAction blUtiGradeAction = new BLUtiGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiGradeAction.findByPrimaryKey(dbManager, gradeCode);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGradeAction blUtiGradeAction = new BLUtiGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiGradeAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGradeAction blUtiGradeAction = new BLUtiGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiGradeAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Counts with the same conditions string format used by the filtered queries, on a separate
	 * connection.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGradeAction blUtiGradeAction = new BLUtiGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiGradeAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
