/*
 * Counts computer-ID registration records matching a conditions string through a new
 * BLPrpDComputerIDRegisterFacade. executeCommand returns the count boxed as an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDComputerIDRegisterFacade;
import com.sylarix.sysframework.web.model.BaseCommand;


public class PrpDComputerIDRegisterGetCountCommand  extends BaseCommand {
	private String conditions;
	public PrpDComputerIDRegisterGetCountCommand(String conditions)throws Exception {
		this.conditions = conditions;

	}
	private Object getCount() throws Exception {


		BLPrpDComputerIDRegisterFacade blPrpDComputerIDRegisterFacade = new BLPrpDComputerIDRegisterFacade();
		// The count is wrapped because executeCommand returns Object, so callers must cast it back
		// to Integer.
		return  new Integer(blPrpDComputerIDRegisterFacade.getCount(conditions));
	}

	public Object executeCommand() throws Exception {
		Object retObj = null;

		retObj = getCount();

		
		return retObj;
	}
}
