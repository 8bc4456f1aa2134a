/*
 * Wraps a conditional delete of model main records as a command. The constructor stores the
 * conditions string, and executeCommand passes it to BLSwfModelMainFacade.deleteByConditions.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfModelMainFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfModelMainDeleteByConditionsCommand extends BaseCommand {
	private String stringConditions;

	public SwfModelMainDeleteByConditionsCommand(String conditions)
			throws Exception {
		this.stringConditions = conditions;
	}

	/**
	 * Returns null, because the delete produces no result for the caller.
	 */
	private Object executeCommandStringImpl() throws Exception {
		BLSwfModelMainFacade swfModelMain = new BLSwfModelMainFacade();
		swfModelMain.deleteByConditions(this.stringConditions);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = executeCommandStringImpl();
		return result;
	}

}
