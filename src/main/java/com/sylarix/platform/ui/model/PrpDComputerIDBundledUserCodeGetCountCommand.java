/*
 * Counts computer-ID/user-code binding records matching a conditions string through a new
 * BLPrpDComputerIDBundledUserCodeFacade. executeCommand returns the count boxed as an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDComputerIDBundledUserCodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;


public class PrpDComputerIDBundledUserCodeGetCountCommand  extends BaseCommand {
	private String conditions;
	public PrpDComputerIDBundledUserCodeGetCountCommand(String conditions)throws Exception {
		this.conditions = conditions;

	}
	private Object getCount() throws Exception {


		BLPrpDComputerIDBundledUserCodeFacade blPrpDComputerIDBundledUserCodeFacade = new BLPrpDComputerIDBundledUserCodeFacade();
		// The count is boxed because executeCommand returns Object, so callers must cast the
		// result back to Integer.
		return  new Integer(blPrpDComputerIDBundledUserCodeFacade.getCount(conditions));
	}

	public Object executeCommand() throws Exception {
		Object retObj = null;

		retObj = getCount();

		
		return retObj;
	}
}
