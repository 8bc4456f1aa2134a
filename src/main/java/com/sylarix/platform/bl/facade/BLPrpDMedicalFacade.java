/*
 * Extends its base facade with a condition query that runs the medical action on a connection
 * opened on platformDataSource and returns the action's string result.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDMedicalAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDMedicalFacade extends BLPrpDMedicalFacadeBase {
	private static Logger logger = Logger.getLogger(BLPrpDMedicalFacade.class);

	public String findByCondition(String conditions) throws Exception {

		String strReturn = "";
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		DBManager dbMgr = new DBManager();
		BLPrpDMedicalAction tempAction = new BLPrpDMedicalAction();
		try {

			dbMgr.open("platformDataSource");
			strReturn = tempAction.findByCondition(dbMgr, conditions);

		} catch (Exception ex) {
			throw ex;
		} finally {
			// Closing in finally releases the connection on success and failure alike; the catch
			// block only rethrows.
			dbMgr.close();
		}
		return strReturn;
	}
}
