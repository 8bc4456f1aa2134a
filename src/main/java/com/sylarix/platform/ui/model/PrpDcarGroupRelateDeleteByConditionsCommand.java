/*
 * Deletes the group-relation records selected by a condition string. The string is stored at
 * construction and passed unchanged to the facade deleteByConditions, and executeCommand returns
 * null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarGroupRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarGroupRelateDeleteByConditionsCommand extends BaseCommand {
	
	private String stringConditions;

	public PrpDcarGroupRelateDeleteByConditionsCommand(String conditions)
			throws Exception {
		this.stringConditions = conditions;
	}

	/**
	 * Exceptions from the facade are not caught here, so the caller sees any delete failure
	 * directly.
	 */
	private Object executeCommandStringImpl() throws Exception {
		BLPrpDcarGroupRelateFacade bLPrpDcarGroupRelateFacade = new BLPrpDcarGroupRelateFacade();
		bLPrpDcarGroupRelateFacade.deleteByConditions(stringConditions);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringImpl();
		return object;
	}

}
