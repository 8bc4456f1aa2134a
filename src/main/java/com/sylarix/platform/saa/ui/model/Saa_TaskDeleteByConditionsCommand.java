/*
 * Wraps a delete-by-conditions request as a command: the constructor stores the condition string,
 * and executeCommand passes it to a new BLSaa_TaskFacade and returns null.
 */
package com.sylarix.platform.saa.ui.model;

import com.sylarix.platform.saa.bl.facade.BLSaa_TaskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * Saa_Task按条件对象模型(删除)
 */
public class Saa_TaskDeleteByConditionsCommand extends BaseCommand {

	private String stringConditions;
	public Saa_TaskDeleteByConditionsCommand(String stringConditions)throws Exception{
		this.stringConditions = stringConditions;
	}
	
	private Object executeCommandStringImpl() throws Exception {

		BLSaa_TaskFacade facade = new BLSaa_TaskFacade();

		// Any exception from the facade propagates out of executeCommand.
		facade.deleteByConditions(stringConditions);
		return null;
	}
	
	public Object executeCommand() throws Exception{
		Object object = null;
		object = executeCommandStringImpl();
		return object;
	}

}
