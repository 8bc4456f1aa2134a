/*
 * Wraps a log count as a command. The constructor stores the conditions string, and executeCommand
 * returns the facade's count for it.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfLogGetCountCommand extends BaseCommand {
	private String stringConditions;

	public SwfLogGetCountCommand(String conditions) throws Exception {
		this.stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLSwfLogFacade swfLog = new BLSwfLogFacade();
		// Boxes the int count into an Integer so that it fits the Object return type; for example,
		// 7 becomes Integer 7.
		Object result = new Integer(swfLog.getCount(this.stringConditions));
		return result;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = executeCommandStringImpl();
		return result;
	}

}
