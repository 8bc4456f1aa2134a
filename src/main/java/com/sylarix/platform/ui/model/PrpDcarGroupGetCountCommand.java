/*
 * Counts the group records that match a condition string and returns the count as an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarGroupGetCountCommand extends BaseCommand {
	
	private String stringConditions;
	public PrpDcarGroupGetCountCommand(String conditions) throws Exception {
		this.stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpDcarGroupFacade bLPrpDcarGroupFacade = new BLPrpDcarGroupFacade();
		// The int from getCount is boxed so that it fits the Object return type of executeCommand;
		// for example, a count of 5 comes back as Integer 5.
		return new Integer(bLPrpDcarGroupFacade.getCount(stringConditions));
	}
	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringImpl();
		return object;
	}

}
