/*
 * Holds the three key values of one claim-average record and, when executeCommand runs, asks a new
 * BLPrpDClaimAvgFacade to look up that record by them, returning the facade's result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDClaimAvgFacade;
import com.sylarix.sysframework.web.model.BaseCommand;


public class PrpDClaimAvgFindByPrimaryKeyCommand extends BaseCommand {
	private String comCode;
	private String riskCode;
	private String kindCode;
	public PrpDClaimAvgFindByPrimaryKeyCommand(String comCode, String riskCode, String kindCode)throws Exception {
		this.comCode = comCode;
		this.riskCode = riskCode;
		this.kindCode = kindCode;

	}

	private Object findByPrimaryKey() throws Exception {


		// The command keeps no facade of its own; a new one is made on each call.
		BLPrpDClaimAvgFacade blPrpDClaimAvgFacade = new BLPrpDClaimAvgFacade();
		return blPrpDClaimAvgFacade.findByPrimaryKey(comCode,riskCode,kindCode);
	}

	public Object executeCommand() throws Exception {
		Object retObj = null;

		retObj = findByPrimaryKey();

		
		return retObj;
	}
}
