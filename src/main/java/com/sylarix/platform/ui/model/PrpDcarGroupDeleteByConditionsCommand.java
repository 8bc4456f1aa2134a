/*
 * Deletes the group records selected by a condition string. The string is stored at construction
 * and passed unchanged to the facade deleteByConditions, and executeCommand returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarGroupDeleteByConditionsCommand extends BaseCommand {
	
	private String stringConditions;

	public PrpDcarGroupDeleteByConditionsCommand(String conditions)
			throws Exception {
		this.stringConditions = conditions;
	}

	/**
	 * Any exception from the facade passes out of executeCommand unchanged.
	 */
	private Object executeCommandStringImpl() throws Exception {
		BLPrpDcarGroupFacade bLPrpDcarGroupFacade = new BLPrpDcarGroupFacade();
		bLPrpDcarGroupFacade.deleteByConditions(stringConditions);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringImpl();

		return object;
	}

}
