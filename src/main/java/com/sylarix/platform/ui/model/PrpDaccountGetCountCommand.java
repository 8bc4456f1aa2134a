/*
 * Returns the number of account records matching a conditions string, taken from
 * BLPrpDaccountFacade.getCount.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDaccountFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDaccountGetCountCommand extends BaseCommand {
	private String conditions;

	public PrpDaccountGetCountCommand(String conditions) throws Exception {
		this.conditions = conditions;
	}
	private Object executeGetCount() throws Exception {
		BLPrpDaccountFacade blPrpDaccountFacade = new BLPrpDaccountFacade();
		// Boxing the int result into an Integer lets it travel through the Object-typed
		// executeCommand.
		return new Integer(blPrpDaccountFacade.getCount(conditions));
	}
	public Object executeCommand() throws Exception {
		Object o = null;
		o = executeGetCount();
		return o;
	}
}
