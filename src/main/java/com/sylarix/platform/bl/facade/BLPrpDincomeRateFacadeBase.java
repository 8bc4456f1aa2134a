/*
 * Offers read-only access to income-rate records. Both overloads of findByConditions open a new
 * DBManager on "platformDataSource", pass it to a new BLPrpDincomeRateAction, and close it in
 * finally, with no transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDincomeRateAction;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 收益率表PrpDincomeRate的业务对象Facade基类
 */
public class BLPrpDincomeRateFacadeBase {

	/**
	 * The paging values are forwarded unchanged to the action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDincomeRateAction blPrpDincomeRateAction =
				new BLPrpDincomeRateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDincomeRateAction.findByConditions(dbManager,
					conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This is the unpaged form, returning the action's Collection.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDincomeRateAction blPrpDincomeRateAction =
				new BLPrpDincomeRateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDincomeRateAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}
}
