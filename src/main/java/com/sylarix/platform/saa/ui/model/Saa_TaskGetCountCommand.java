/*
 * Wraps a count of tasks matching a condition string as a command, and executeCommand asks a new
 * BLSaa_TaskFacade for that count.
 */
package com.sylarix.platform.saa.ui.model;

import com.sylarix.platform.saa.bl.facade.BLSaa_TaskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * Saa_Task获取行数对象模型(查询)
 */
public class Saa_TaskGetCountCommand extends BaseCommand {

	private String stringConditions;
	public Saa_TaskGetCountCommand(String stringConditions)throws Exception{
		this.stringConditions = stringConditions;
	}
	
	private Object executeCommandStringImpl() throws Exception {

		BLSaa_TaskFacade facade = new BLSaa_TaskFacade();

		// Boxes the int count as an Integer so it fits the Object result of executeCommand.
		return new Integer(facade.getCount(stringConditions));
		
	}
	
	public Object executeCommand() throws Exception{
		Object object = null;
		object = executeCommandStringImpl();
		return object;
	}

}
