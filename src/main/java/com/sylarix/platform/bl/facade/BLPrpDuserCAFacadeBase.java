/*
 * Reads one PrpDuserCA record by user code: a fresh DBManager is opened on platformDataSource,
 * handed to a new action for the lookup, and closed in finally even when the lookup fails.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDuserCAAction;
import com.sylarix.platform.dto.domain.PrpDuserCADto;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 用户扩展表PrpDuserCA的业务对象Facade基类
 */
public class BLPrpDuserCAFacadeBase {

	public PrpDuserCADto findByPrimaryKey(String userCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDuserCAAction blPrpDuserCAAction = new BLPrpDuserCAAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDuserCAAction.findByPrimaryKey(dbManager, userCode);
		} finally {
			dbManager.close();
		}
	}
}
