/*
 * Wraps the deletion of one model main record, keyed by model number, as a command. The number is
 * stored at construction and passed to the facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfModelMainFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfModelMainDeleteCommand extends BaseCommand {
	private int intModelNo;

	public SwfModelMainDeleteCommand(int modelNo) throws Exception {
		this.intModelNo = modelNo;
	}

	/**
	 * Returns null; failures from the facade delete propagate as exceptions.
	 */
	private Object executeCommandintImpl() throws Exception {
		BLSwfModelMainFacade swfModelMain = new BLSwfModelMainFacade();
		swfModelMain.delete(this.intModelNo);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = executeCommandintImpl();
		return result;
	}

}
