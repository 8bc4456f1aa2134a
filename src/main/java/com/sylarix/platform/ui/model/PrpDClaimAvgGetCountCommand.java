/*
 * Counts claim-average records matching a conditions string by calling a new
 * BLPrpDClaimAvgFacade's getCount when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDClaimAvgFacade;
import com.sylarix.sysframework.web.model.BaseCommand;


public class PrpDClaimAvgGetCountCommand extends BaseCommand {
	private String conditions;
	public PrpDClaimAvgGetCountCommand(String conditions)throws Exception {
		this.conditions = conditions;

	}
	private Object getCount() throws Exception {


		BLPrpDClaimAvgFacade blPrpDClaimAvgFacade = new BLPrpDClaimAvgFacade();
		// The count is wrapped in an Integer because executeCommand returns Object.
		return  new Integer(blPrpDClaimAvgFacade.getCount(conditions));
	}

	public Object executeCommand() throws Exception {
		Object retObj = null;

		retObj = getCount();

		
		return retObj;
	}
}
