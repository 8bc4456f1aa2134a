/*
 * Wraps insertion of one Saa_TaskDto as a command: the constructor keeps the DTO, and
 * executeCommand passes it to a new BLSaa_TaskFacade's insert and returns null.
 */
package com.sylarix.platform.saa.ui.model;

import com.sylarix.platform.saa.bl.facade.BLSaa_TaskFacade;
import com.sylarix.platform.saa.dto.domain.Saa_TaskDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * Saa_Task对象模型(插入)
 */
public class Saa_TaskInsertCommand extends BaseCommand {

	/**
	 * Holds the caller's DTO reference, so changes made to that object before executeCommand runs
	 * are what gets inserted.
	 */
	private Saa_TaskDto saa_TaskDtoSaa_TaskDto;
	public Saa_TaskInsertCommand(Saa_TaskDto saa_TaskDto)throws Exception{
		this.saa_TaskDtoSaa_TaskDto = saa_TaskDto;
	}
	
	private Object executeCommandSaa_TaskDtoImpl() throws Exception {
		BLSaa_TaskFacade facade = new BLSaa_TaskFacade();
		facade.insert(saa_TaskDtoSaa_TaskDto);
		return null;
	}
	
	public Object executeCommand() throws Exception{
		Object object = null;
		object = executeCommandSaa_TaskDtoImpl();
		return object;
	}

}
