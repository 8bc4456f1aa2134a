/*
 * Inserts, bulk-deletes and queries PrpUserGrade rows through BLPrpUserGradeAction. Each method
 * opens its own DBManager on platformDataSource and closes it in finally. insert and
 * deleteByConditions each run in their own transaction, committed when the action returns and
 * rolled back, with the exception rethrown, when it throws. Lookups run without a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpUserGradeAction;
import com.sylarix.platform.dto.domain.PrpUserGradeDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 用户任务权限表PrpUserGrade的业务对象Facade基类
 */
public class BLPrpUserGradeFacadeBase {

	/**
	 * A failure anywhere in the try block, including the commit, takes the rollback path before
	 * the exception reaches the caller.
	 */
	public void insert(PrpUserGradeDto prpUserGradeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpUserGradeAction blPrpUserGradeAction = new BLPrpUserGradeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpUserGradeAction.insert(dbManager, prpUserGradeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions is passed through unchecked, so this removes whatever rows the action matches for
	 * it.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpUserGradeAction blPrpUserGradeAction = new BLPrpUserGradeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpUserGradeAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The four key parts go to the action in the order userCode, groupCode, taskCode, checkCode.
	 */
	public PrpUserGradeDto findByPrimaryKey(String userCode, String groupCode, String taskCode, String checkCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpUserGradeAction blPrpUserGradeAction = new BLPrpUserGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpUserGradeAction.findByPrimaryKey(dbManager, userCode, groupCode, taskCode, checkCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging values are forwarded as given, for example 3 and 10 reach the action unchanged.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpUserGradeAction blPrpUserGradeAction = new BLPrpUserGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpUserGradeAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpUserGradeAction blPrpUserGradeAction = new BLPrpUserGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpUserGradeAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
