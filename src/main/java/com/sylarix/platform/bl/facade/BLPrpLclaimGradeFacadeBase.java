/*
 * Deletes and looks up PrpLclaimGrade rows, keyed by userCode, taskCode and configPara, through
 * BLPrpLclaimGradeAction. Every method opens its own DBManager on platformDataSource and closes it
 * in finally. delete is the only write in this class and runs in its own transaction, committed on
 * success and rolled back, then rethrown, on failure. The lookups run without a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpLclaimGradeAction;
import com.sylarix.platform.dto.domain.PrpLclaimGradeDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 理赔岗位权限表PrpLclaimGrade的业务对象Facade基类
 */
public class BLPrpLclaimGradeFacadeBase {

	/**
	 * The three key parts reach the action in the same order that findByPrimaryKey uses.
	 */
	public void delete(String userCode, String taskCode, String configPara) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpLclaimGradeAction blPrpLclaimGradeAction = new BLPrpLclaimGradeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpLclaimGradeAction.delete(dbManager, userCode, taskCode, configPara);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public PrpLclaimGradeDto findByPrimaryKey(String userCode, String taskCode, String configPara) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpLclaimGradeAction blPrpLclaimGradeAction = new BLPrpLclaimGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpLclaimGradeAction.findByPrimaryKey(dbManager, userCode, taskCode, configPara);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging values pass through unchanged, for example pageNo 4 and rowsPerPage 25 reach the
	 * action as 4 and 25.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpLclaimGradeAction blPrpLclaimGradeAction = new BLPrpLclaimGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpLclaimGradeAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This unpaged form returns the action's full Collection for the given conditions.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpLclaimGradeAction blPrpLclaimGradeAction = new BLPrpLclaimGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpLclaimGradeAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
