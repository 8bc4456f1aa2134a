/*
 * Wraps the lookup of a flow's highest log number as a command. The flow ID is stored at
 * construction and passed to the facade on execution.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfLogGetMaxLogNoCommand extends BaseCommand {
	private String stringFlowID;

	public SwfLogGetMaxLogNoCommand(String flowID) throws Exception {
		this.stringFlowID = flowID;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLSwfLogFacade swfLog = new BLSwfLogFacade();
		// Boxes the int from getMaxLogNo into an Integer, because executeCommand must return an
		// Object.
		Object result = new Integer(swfLog.getMaxLogNo(this.stringFlowID));
		return result;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = executeCommandStringImpl();
		return result;
	}

}
