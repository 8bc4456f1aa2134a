/*
 * Wraps a conditional delete of node records as a command. The constructor stores the conditions
 * string, and executeCommand passes it to BLSwfNodeFacade.deleteByConditions.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfNodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfNodeDeleteByConditionsCommand extends BaseCommand {
	private String stringConditions;

	public SwfNodeDeleteByConditionsCommand(String conditions)
			throws Exception {
		this.stringConditions = conditions;
	}

	/**
	 * Returns null, because the delete produces no result for the caller.
	 */
	private Object executeCommandStringImpl() throws Exception {
		BLSwfNodeFacade swfNode = new BLSwfNodeFacade();
		swfNode.deleteByConditions(this.stringConditions);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = executeCommandStringImpl();
		return result;
	}

}
