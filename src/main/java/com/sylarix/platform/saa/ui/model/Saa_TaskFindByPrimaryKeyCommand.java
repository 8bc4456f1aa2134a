/*
 * Wraps a lookup of one task by numeric id as a command: the constructor stores the id, and
 * executeCommand returns what a new BLSaa_TaskFacade's findByPrimaryKey gives back.
 */
package com.sylarix.platform.saa.ui.model;

import com.sylarix.platform.saa.bl.facade.BLSaa_TaskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * Saa_Task对象模型(查询)
 */
public class Saa_TaskFindByPrimaryKeyCommand extends BaseCommand {

	private double doubleId;
	public Saa_TaskFindByPrimaryKeyCommand(double doubleId)throws Exception{
		this.doubleId = doubleId;
	}
	
	private Object executeCommanddoubleImpl() throws Exception {

		BLSaa_TaskFacade facade = new BLSaa_TaskFacade();

		return facade.findByPrimaryKey(doubleId);
	}
	
	public Object executeCommand() throws Exception{
		Object object = null;
		object = executeCommanddoubleImpl();
		return object;
	}

}
