/*
 * Wraps a conditional delete of model use records as a command. The conditions string is stored at
 * construction and passed to BLSwfModelUseFacade.deleteByConditions when the command executes.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfModelUseFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfModelUseDeleteByConditionsCommand extends BaseCommand {
	private String stringConditions;

	public SwfModelUseDeleteByConditionsCommand(String conditions)
			throws Exception {
		this.stringConditions = conditions;
	}

	/**
	 * Returns null, because the delete gives the caller nothing back.
	 */
	private Object executeCommandStringImpl() throws Exception {
		BLSwfModelUseFacade swfModelUse = new BLSwfModelUseFacade();
		swfModelUse.deleteByConditions(this.stringConditions);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = executeCommandStringImpl();
		return result;
	}

}
