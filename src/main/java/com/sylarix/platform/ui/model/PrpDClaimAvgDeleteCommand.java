/*
 * Captures the three key values of one claim-average record at construction and, when
 * executeCommand runs, passes them in the same order to a new BLPrpDClaimAvgFacade's delete. The
 * command returns null, so a caller learns of a failure only through an exception thrown out of
 * executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDClaimAvgFacade;
import com.sylarix.sysframework.web.model.BaseCommand;


public class PrpDClaimAvgDeleteCommand extends BaseCommand {
	private String comCode;
	private String riskCode;
	private String kindCode;
	public PrpDClaimAvgDeleteCommand(String comCode, String riskCode, String kindCode)throws Exception {
		this.comCode = comCode;
		this.riskCode = riskCode;
		this.kindCode = kindCode;

	}
	private Object deleteAvg() throws Exception {


	
		BLPrpDClaimAvgFacade blPrpDClaimAvgFacade = new BLPrpDClaimAvgFacade();
		blPrpDClaimAvgFacade.delete(comCode,riskCode,kindCode);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object retObj = null;

		retObj = deleteAvg();

		
		return retObj;
	}
}
