/*
 * Passes the conditions string stored at construction, unchanged, to deleteByConditions on a new
 * BLPrpDcomAgentFacade. executeCommand returns null on success and lets any exception from the
 * facade propagate to its caller.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcomAgentFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcomAgentDeleteByConditionsCommand extends BaseCommand {
	private String conditions;
	public PrpDcomAgentDeleteByConditionsCommand(String conditions) throws Exception {

		this.conditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpDcomAgentFacade aBLPrpDcomAgentFacade = new BLPrpDcomAgentFacade();
		aBLPrpDcomAgentFacade.deleteByConditions(conditions);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object aObject = null;

		aObject = executeCommandStringImpl();

		return aObject;
	}
}
