/*
 * Wraps one insert of a UtiFileDto: the constructor stores the DTO, and executeCommand passes it
 * to a new BLUtiFileFacade's insert and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiFileFacade;
import com.sylarix.platform.dto.domain.UtiFileDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiFileInsertCommand extends BaseCommand{

	private UtiFileDto utiFileDto;

	public UtiFileInsertCommand(UtiFileDto utiFileDto) throws Exception {
		this.utiFileDto = utiFileDto;
	}

	/**
	 * A fresh facade is made per call; exceptions from insert pass straight to the caller.
	 */
	private Object doInsert() throws Exception{
		BLUtiFileFacade facade = new BLUtiFileFacade();
		facade.insert(this.utiFileDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = doInsert();
		return object;
	}

}
