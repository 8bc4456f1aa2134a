/*
 * Opens a platformDataSource connection, asks BLUtiUwLevelAction.addPower for a condition string
 * built from the company, user, table, column, underwriting type and lowFlag, and closes the
 * connection; no transaction is used.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiUwLevelAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiUwLevelFacade extends BLUtiUwLevelFacadeBase {
	private static Logger logger = Logger.getLogger(BLUtiUwLevelFacade.class);

	public String addPower(
		String comCode,
		String userCode,
		String tableName,
		String tableCol,
		String uwType,
		boolean lowFlag)
		throws Exception {

		DBManager dbManager = new DBManager();
		BLUtiUwLevelAction blUtiUwLevelAction = new BLUtiUwLevelAction();
		// Returned as empty only if the action itself returns empty; an exception propagates
		// instead.
		String condition = "";
		try {
			dbManager.open("platformDataSource");
			condition =
				blUtiUwLevelAction.addPower(
					dbManager,
					comCode,
					userCode,
					tableName,
					tableCol,
					uwType,
					lowFlag);

		} catch (Exception exception) {

			throw exception;
		} finally {
			dbManager.close();
		}
		return condition;
	}
}
