/*
 * Deletes one record keyed by agentCode through a new BLPrpDagentFacade when executeCommand runs.
 * The command always returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentDeleteCommand extends BaseCommand {
	private String agentCode;

	/**
	 * Stores the key only; the facade is not touched until execution.
	 */
	public PrpDagentDeleteCommand(String agentCode) throws Exception {
		this.agentCode = agentCode;
	}
	private Object executeDelete() throws Exception {
		BLPrpDagentFacade blPrpDagentFacade = new BLPrpDagentFacade();
		blPrpDagentFacade.delete(agentCode);
		return null;
	}
	public Object executeCommand() throws Exception {
		Object o = null;
		o = executeDelete();
		return o;
	}
}
