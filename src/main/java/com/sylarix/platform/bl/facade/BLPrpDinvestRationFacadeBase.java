/*
 * Gives read-only access to investment ration records. Each method opens a new DBManager on
 * "platformDataSource", passes it to a new BLPrpDinvestRationAction, returns the action's result,
 * and closes the manager in finally. No method starts a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDinvestRationAction;
import com.sylarix.platform.dto.domain.PrpDinvestRationDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 投资险定额表PrpDinvestRation的业务对象Facade基类
 */
public class BLPrpDinvestRationFacadeBase {

	/**
	 * The six key parts are forwarded in this exact order: riskCode, comCode, insuredYear,
	 * startDate, kindCode, itemCode. Here insuredYear comes before startDate, the reverse of the
	 * investment lookup.
	 */
	public PrpDinvestRationDto findByPrimaryKey(String riskCode, String comCode,
			int insuredYear, DateTime startDate, String kindCode,
			String itemCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinvestRationAction blPrpDinvestRationAction =
				new BLPrpDinvestRationAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDinvestRationAction.findByPrimaryKey(dbManager,
					riskCode, comCode, insuredYear, startDate, kindCode,
					itemCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The paging values reach the action unchanged.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinvestRationAction blPrpDinvestRationAction =
				new BLPrpDinvestRationAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDinvestRationAction.findByConditions(dbManager,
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
		BLPrpDinvestRationAction blPrpDinvestRationAction =
				new BLPrpDinvestRationAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDinvestRationAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}
}
