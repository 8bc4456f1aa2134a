/*
 * Passes the conditions string stored at construction to getCount on a new BLPrpDcodeRiskFacade.
 * The int count is boxed into an Integer so that executeCommand can return it as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcodeRiskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcodeRiskGetCountCommand extends BaseCommand {
	private String conditions;
	public PrpDcodeRiskGetCountCommand(String conditions) throws Exception {

		this.conditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpDcodeRiskFacade aBLPrpDcodeRiskFacade = new BLPrpDcodeRiskFacade();
		return new Integer(aBLPrpDcodeRiskFacade.getCount(conditions));
	}

	public Object executeCommand() throws Exception {
		Object aObject = null;

		aObject = executeCommandStringImpl();

		return aObject;
	}
}
