/*
 * Queries PrpTask rows through BLPrpTaskAction, either paged or as a whole Collection. Each method
 * opens its own DBManager on platformDataSource, delegates, and closes the manager in finally;
 * neither method starts a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpTaskAction;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 任务代码表PrpTask的业务对象Facade基类
 */
public class BLPrpTaskFacadeBase {

	/**
	 * pageNo and rowsPerPage reach the action unchanged, for example 2 and 15 stay 2 and 15.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpTaskAction blPrpTaskAction = new BLPrpTaskAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpTaskAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpTaskAction blPrpTaskAction = new BLPrpTaskAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpTaskAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
