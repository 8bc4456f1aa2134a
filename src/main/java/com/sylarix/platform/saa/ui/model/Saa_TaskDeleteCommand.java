/*
 * Wraps deletion of one task by its numeric id as a command: the constructor stores the id, and
 * executeCommand hands it to a new BLSaa_TaskFacade and returns null.
 */
package com.sylarix.platform.saa.ui.model;

import com.sylarix.platform.saa.bl.facade.BLSaa_TaskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * Saa_Task对象模型(删除)
 */
public class Saa_TaskDeleteCommand extends BaseCommand {

	private double doubleId;
	public Saa_TaskDeleteCommand(double doubleId)throws Exception{
		this.doubleId = doubleId;
	}
	
	private Object executeCommanddoubleImpl() throws Exception {

		BLSaa_TaskFacade facade = new BLSaa_TaskFacade();

		facade.delete(doubleId);
		return null;
	}
	
	public Object executeCommand() throws Exception{
		Object object = null;
		object = executeCommanddoubleImpl();
		return object;
	}

}
