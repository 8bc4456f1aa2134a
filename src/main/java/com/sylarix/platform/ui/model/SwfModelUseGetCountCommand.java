/*
 * Wraps a count of model use records that match a conditions string as a command. The conditions
 * are stored at construction and passed to the facade when the command executes.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfModelUseFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfModelUseGetCountCommand extends BaseCommand {
	private String stringConditions;

	public SwfModelUseGetCountCommand(String conditions) throws Exception {
		this.stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLSwfModelUseFacade swfModelUse = new BLSwfModelUseFacade();
		// Boxes the int count into an Integer for the Object return type; a count of 0 becomes
		// Integer 0.
		Object result = new Integer(swfModelUse.getCount(this.stringConditions));
		return result;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = executeCommandStringImpl();
		return result;
	}

}
