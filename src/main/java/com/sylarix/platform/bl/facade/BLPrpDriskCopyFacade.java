/*
 * Copies a risk, under a new risk code and name, from a source risk code in one transaction on the
 * platform data source. The work is done by BLPrpDriskCopyAction; success commits, and any
 * exception rolls back and is rethrown. The connection is closed in every case.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.custom.BLPrpDriskCopyAction;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDriskCopyFacade  {

	public void riskCopy(String RiskCode, String RiskName, String SourceRiskCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDriskCopyAction blPrpDriskCopyAction = new BLPrpDriskCopyAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDriskCopyAction.RiskCopy(dbManager, RiskCode, RiskName, SourceRiskCode);

			dbManager.commitTransaction();
		} catch (Exception ex) {
			dbManager.rollbackTransaction();
			throw ex;
		} finally {
			dbManager.close();
		}

	}
}
