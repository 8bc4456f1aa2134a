/*
 * Wraps one update of a UtiDiscussDto as a BaseCommand: the constructor stores the DTO, and
 * executeCommand hands it to a new BLUtiDiscussFacade's update and returns null once it completes.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiDiscussFacade;
import com.sylarix.platform.dto.domain.UtiDiscussDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiDiscussUpdateCommand extends BaseCommand{

	private UtiDiscussDto utiDiscussDto;

	public UtiDiscussUpdateCommand(UtiDiscussDto utiDiscussDto) throws Exception {
		this.utiDiscussDto = utiDiscussDto;
	}

	/**
	 * The DTO goes to the facade as stored, with no null check here, and any exception from update
	 * reaches the caller.
	 */
	private Object doUpdate() throws Exception{
		BLUtiDiscussFacade facade = new BLUtiDiscussFacade();
		facade.update(this.utiDiscussDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = doUpdate();
		return object;
	}

}
