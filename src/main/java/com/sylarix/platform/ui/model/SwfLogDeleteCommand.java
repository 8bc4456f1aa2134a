/*
 * Wraps a facade delete of one log entry as a command. The constructor stores the flow ID and log
 * number, and executeCommand passes both to a new BLSwfLogFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfLogDeleteCommand extends BaseCommand {
	private int intLogNo;

	private String stringFlowID;

	public SwfLogDeleteCommand(String flowID, int logNo) throws Exception {
		this.stringFlowID = flowID;
		this.intLogNo = logNo;
	}

	/**
	 * Returns null, so callers get no result from a delete; any exception from the facade
	 * propagates.
	 */
	private Object executeCommandStringintImpl() throws Exception {
		BLSwfLogFacade swfLog = new BLSwfLogFacade();
		swfLog.delete(this.stringFlowID, this.intLogNo);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = executeCommandStringintImpl();
		return result;
	}

}
