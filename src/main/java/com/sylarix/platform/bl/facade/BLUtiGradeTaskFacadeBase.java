/*
 * Handles UtiGradeTask rows, whose key is the pair gradeCode and taskCode, by delegating to
 * BLUtiGradeTaskAction with a DBManager opened on "platformDataSource" for each call and closed in
 * finally. The writing methods run the action inside a transaction, committing after it returns or
 * rolling back and rethrowing any Exception; the read methods and getCount run without one.
 * Nothing is stored on the instance, so calls are independent.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiGradeTaskAction;
import com.sylarix.platform.dto.domain.UtiGradeTaskDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 等级任务关联表UtiGradeTask的业务对象Facade基类
 */
public class BLUtiGradeTaskFacadeBase {

	public void insert(UtiGradeTaskDto utiGradeTaskDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGradeTaskAction blUtiGradeTaskAction = new BLUtiGradeTaskAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiGradeTaskAction.insert(dbManager, utiGradeTaskDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * gradeCode comes first and taskCode second, matching the action's parameter order; swapping
	 * the two arguments would target a different pair.
	 */
	public void delete(String gradeCode, String taskCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGradeTaskAction blUtiGradeTaskAction = new BLUtiGradeTaskAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiGradeTaskAction.delete(dbManager, gradeCode, taskCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unlike repeated delete calls, which commit pair by pair, every row removed here for the
	 * conditions string is committed or rolled back together.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGradeTaskAction blUtiGradeTaskAction = new BLUtiGradeTaskAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiGradeTaskAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The whole DTO goes to the action inside one transaction; a failure from the action or the
	 * commit is rolled back and rethrown.
	 */
	public void update(UtiGradeTaskDto utiGradeTaskDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGradeTaskAction blUtiGradeTaskAction = new BLUtiGradeTaskAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiGradeTaskAction.update(dbManager, utiGradeTaskDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Reads with the same key order as delete; no transaction is begun, and the connection is
	 * closed after the action's result is evaluated.
	 */
	public UtiGradeTaskDto findByPrimaryKey(String gradeCode, String taskCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGradeTaskAction blUtiGradeTaskAction = new BLUtiGradeTaskAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiGradeTaskAction.findByPrimaryKey(dbManager, gradeCode, taskCode);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGradeTaskAction blUtiGradeTaskAction = new BLUtiGradeTaskAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiGradeTaskAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGradeTaskAction blUtiGradeTaskAction = new BLUtiGradeTaskAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiGradeTaskAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Counting runs on its own connection, separate from any page fetched by findByConditions.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGradeTaskAction blUtiGradeTaskAction = new BLUtiGradeTaskAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiGradeTaskAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
