/*
 * Wraps a count of model main records matching a conditions string as a command. The conditions
 * are stored at construction and passed to the facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfModelMainFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfModelMainGetCountCommand extends BaseCommand {
	private String stringConditions;

	public SwfModelMainGetCountCommand(String conditions) throws Exception {
		this.stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLSwfModelMainFacade swfModelMain = new BLSwfModelMainFacade();
		// Boxes the facade's int count into an Integer so that it can be returned as Object.
		Object result = new Integer(swfModelMain.getCount(this.stringConditions));
		return result;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = executeCommandStringImpl();
		return result;
	}

}
