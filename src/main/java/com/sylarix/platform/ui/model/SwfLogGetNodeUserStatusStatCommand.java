/*
 * Wraps a per-node, per-user status statistics query on logs as a command. The conditions string
 * is stored at construction and passed to the facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfLogGetNodeUserStatusStatCommand extends BaseCommand {
	private String stringConditions;

	public SwfLogGetNodeUserStatusStatCommand(String conditions)
			throws Exception {
		this.stringConditions = conditions;
	}

	/**
	 * Returns the getNodeUserStatusStat result as Object without inspecting it, so callers cast to
	 * the type they expect.
	 */
	private Object executeCommandStringImpl() throws Exception {
		BLSwfLogFacade swfLog = new BLSwfLogFacade();
		Object result = swfLog.getNodeUserStatusStat(this.stringConditions);
		return result;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = executeCommandStringImpl();
		return result;
	}

}
