/*
 * Counts the group-coefficient records that match a condition string, which is passed unchanged to
 * the facade getCount.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarGroupCoeffFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarGroupCoeffGetCountCommand extends BaseCommand {
	
	private String stringConditions;
	
	public PrpDcarGroupCoeffGetCountCommand(String conditions) throws Exception {
		this.stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpDcarGroupCoeffFacade bLPrpDcarGroupCoeffFacade = new BLPrpDcarGroupCoeffFacade();
		// The facade returns an int, which is boxed as an Integer because executeCommand must
		// return an Object.
		return new Integer(bLPrpDcarGroupCoeffFacade.getCount(stringConditions));
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringImpl();
		return object;
	}

}
