/*
 * Gives read-only access to PrpTask rows: both methods build a fresh DBPrpTask on the caller's
 * DBManager and delegate to it, so nothing is kept between calls. Blank conditions become "1=1", a
 * condition every row satisfies, before any query runs.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.resource.dtofactory.domain.DBPrpTask;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpTaskActionBase
// 描述		:任务代码表处理基类
// ======================================================

public class BLPrpTaskActionBase {

	/**
	 * Counts the matching rows first, then fetches only the requested page. Conditions must not be
	 * null, because trim() is called on them.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpTask dbPrpTask = new DBPrpTask(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbPrpTask.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpTask.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpTask dbPrpTask = new DBPrpTask(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpTask.findByConditions(conditions);
	}

}
