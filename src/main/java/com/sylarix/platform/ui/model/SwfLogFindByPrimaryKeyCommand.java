/*
 * Wraps a single log lookup as a command. The constructor keeps the flow ID and log number, and
 * executeCommand returns whatever BLSwfLogFacade.findByPrimaryKey gives for that pair.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfLogFindByPrimaryKeyCommand extends BaseCommand {
	private int intLogNo;

	private String stringFlowID;

	public SwfLogFindByPrimaryKeyCommand(String flowID, int logNo)
			throws Exception {
		this.stringFlowID = flowID;
		this.intLogNo = logNo;
	}

	/**
	 * The facade result is passed back as Object unchanged, so callers must cast it.
	 */
	private Object executeCommandStringintImpl() throws Exception {
		BLSwfLogFacade swfLog = new BLSwfLogFacade();
		Object result = swfLog.findByPrimaryKey(this.stringFlowID, this.intLogNo);
		return result;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = executeCommandStringintImpl();
		return result;
	}

}
