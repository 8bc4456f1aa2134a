/*
 * Provides read-only queries on Prpdcarbrand records. Both methods open a new DBManager on the
 * platformDataSource data source, hand it to a new BLPrpdcarbrandAction along with the caller's
 * conditions, and close it in a finally block whether the query succeeds or throws.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpdcarbrandAction;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 车系品牌表Prpdcarbrand的业务对象Facade基类
 */
public class BLPrpdcarbrandFacadeBase {

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		// The return expression is evaluated before the finally block runs, so the action builds
		// the PageRecord while the connection is still open.
		DBManager dbManager = new DBManager();
		BLPrpdcarbrandAction blPrpdcarbrandAction = new BLPrpdcarbrandAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpdcarbrandAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This unpaged variant starts no transaction because it only reads.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpdcarbrandAction blPrpdcarbrandAction = new BLPrpdcarbrandAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpdcarbrandAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
