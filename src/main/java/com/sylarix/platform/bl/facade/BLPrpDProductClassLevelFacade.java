/*
 * Adds two string-returning queries to its base facade, each on its own connection to
 * platformDataSource. One passes the filter to the action's findByCondition, the other to its
 * findByConditionProduct. Both follow the same steps: default a blank filter to 1=1, open,
 * delegate, then close in finally, and they differ only in the action method called.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDProductClassLevelAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDProductClassLevelFacade extends
		BLPrpDProductClassLevelFacadeBase {
	private static Logger logger = Logger
			.getLogger(BLPrpDProductClassLevelFacade.class);

	public String findByCondition(String conditions) throws Exception {

		String strReturn = "";
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		DBManager dbMgr = new DBManager();
		BLPrpDProductClassLevelAction tempAction = new BLPrpDProductClassLevelAction();
		try {

			dbMgr.open("platformDataSource");
			strReturn = tempAction.findByCondition(dbMgr, conditions);

		} catch (Exception ex) {
			throw ex;
		} finally {
			dbMgr.close();
		}
		return strReturn;
	}

	public String findByConditionProduct(String conditions) throws Exception {

		String strReturn = "";
		// Same blank-filter default as findByCondition, so an empty filter matches every row; only
		// the action call below differs.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		DBManager dbMgr = new DBManager();
		BLPrpDProductClassLevelAction tempAction = new BLPrpDProductClassLevelAction();
		try {

			dbMgr.open("platformDataSource");
			strReturn = tempAction.findByConditionProduct(dbMgr, conditions);

		} catch (Exception ex) {
			throw ex;
		} finally {
			dbMgr.close();
		}
		return strReturn;
	}

}
