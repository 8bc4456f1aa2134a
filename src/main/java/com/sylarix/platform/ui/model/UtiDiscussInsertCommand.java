/*
 * Wraps one insert of a UtiDiscussDto as a BaseCommand: the constructor stores the DTO, and
 * executeCommand passes it to a new BLUtiDiscussFacade's insert and returns null once it
 * completes.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiDiscussFacade;
import com.sylarix.platform.dto.domain.UtiDiscussDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiDiscussInsertCommand extends BaseCommand{

	private UtiDiscussDto utiDiscussDto;

	public UtiDiscussInsertCommand(UtiDiscussDto utiDiscussDto) throws Exception {
		this.utiDiscussDto = utiDiscussDto;
	}

	/**
	 * A fresh facade is built on each call, so nothing is shared between runs, and any exception
	 * from insert reaches the caller.
	 */
	private Object doInsert() throws Exception{
		BLUtiDiscussFacade facade = new BLUtiDiscussFacade();
		facade.insert(this.utiDiscussDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = doInsert();
		return object;
	}

}
