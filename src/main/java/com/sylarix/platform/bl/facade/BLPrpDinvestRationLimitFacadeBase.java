/*
 * Gives read-only access to investment ration limit records. Every method opens a new DBManager on
 * "platformDataSource", delegates to a new BLPrpDinvestRationLimitAction, and closes the manager
 * in finally, with no transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDinvestRationLimitAction;
import com.sylarix.platform.dto.domain.PrpDinvestRationLimitDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 投资险定额限额表PrpDinvestRationLimit的业务对象Facade基类
 */
public class BLPrpDinvestRationLimitFacadeBase {

	/**
	 * The key is riskCode, comCode, insuredYear, startDate, limitCode, in that order. This matches
	 * the ration lookup's first four parts, with limitCode in place of kindCode and itemCode.
	 */
	public PrpDinvestRationLimitDto findByPrimaryKey(String riskCode,
			String comCode, int insuredYear, DateTime startDate,
			String limitCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinvestRationLimitAction blPrpDinvestRationLimitAction =
				new BLPrpDinvestRationLimitAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDinvestRationLimitAction.findByPrimaryKey(dbManager,
					riskCode, comCode, insuredYear, startDate, limitCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are forwarded without checks.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinvestRationLimitAction blPrpDinvestRationLimitAction =
				new BLPrpDinvestRationLimitAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDinvestRationLimitAction.findByConditions(dbManager,
					conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This returns the action's Collection for the conditions, unpaged.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinvestRationLimitAction blPrpDinvestRationLimitAction =
				new BLPrpDinvestRationLimitAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDinvestRationLimitAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}
}
