/*
 * Adds a lookup of the highest agent handler code to its base facade, run through the action
 * inside a transaction on platformDataSource that commits on success and rolls back before
 * rethrowing on failure.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDagentHandlerAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDagentHandlerFacade extends BLPrpDagentHandlerFacadeBase {
	private static Logger logger = Logger.getLogger(BLPrpDagentHandlerFacade.class);

	public String getMaxAgentHandlerCode(String conditions) throws Exception {
		DBManager dbMgr = new DBManager();
		String agentCodeMax = "";
		BLPrpDagentHandlerAction tempAction = new BLPrpDagentHandlerAction();
		try {
			dbMgr.open("platformDataSource");
			dbMgr.beginTransaction();
			agentCodeMax = tempAction.getMaxAgentHandlerCode(dbMgr, conditions);
			dbMgr.commitTransaction();
		} catch (Exception ex) {
			// Rollback runs before the finally block closes the connection.
			dbMgr.rollbackTransaction();
			throw ex;
		} finally {
			dbMgr.close();
		}
		return agentCodeMax;
	}

}
