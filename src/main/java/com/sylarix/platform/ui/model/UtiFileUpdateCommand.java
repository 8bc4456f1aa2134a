/*
 * Wraps one update of a UtiFileDto: the constructor stores the DTO, and executeCommand passes it
 * to a new BLUtiFileFacade's update and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiFileFacade;
import com.sylarix.platform.dto.domain.UtiFileDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiFileUpdateCommand extends BaseCommand{

	private UtiFileDto utiFileDto;

	public UtiFileUpdateCommand(UtiFileDto utiFileDto) throws Exception {
		this.utiFileDto = utiFileDto;
	}

	/**
	 * A fresh facade is made per call; exceptions from update pass straight to the caller.
	 */
	private Object doUpdate() throws Exception{
		BLUtiFileFacade facade = new BLUtiFileFacade();
		facade.update(this.utiFileDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = doUpdate();
		return object;
	}

}
