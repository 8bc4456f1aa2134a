/*
 * Wraps a node status statistics query on logs as a command. The constructor stores the
 * conditions, and executeCommand returns the facade's getNodeStatusStat result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfLogGetNodeStatusStatCommand extends BaseCommand {
	private String stringConditions;

	public SwfLogGetNodeStatusStatCommand(String conditions) throws Exception {
		this.stringConditions = conditions;
	}

	/**
	 * A new facade is created on each execution, so no facade state is kept between runs of this
	 * command.
	 */
	private Object executeCommandStringImpl() throws Exception {
		BLSwfLogFacade swfLog = new BLSwfLogFacade();
		Object result = swfLog.getNodeStatusStat(this.stringConditions);
		return result;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = executeCommandStringImpl();
		return result;
	}

}
