/*
 * Adds a string-returning condition query to the inherited base facade, running the matching
 * action on a connection opened on platformDataSource and closed afterwards.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDLiabilityDescAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDLiabilityDescFacade extends BLPrpDLiabilityDescFacadeBase {
	private static Logger logger = Logger
			.getLogger(BLPrpDLiabilityDescFacade.class);

	public String findByCondition(String conditions) throws Exception {

		String strReturn = "";
		// A blank or whitespace-only filter becomes 1=1, which is true for every row, so an empty
		// search matches everything; a null filter throws here.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		DBManager dbMgr = new DBManager();
		BLPrpDLiabilityDescAction tempAction = new BLPrpDLiabilityDescAction();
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

}
