/*
 * Wraps the update of a model main record as a command. The constructor keeps the DTO reference,
 * and executeCommand passes it to BLSwfModelMainFacade.update on a new facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfModelMainFacade;
import com.sylarix.platform.dto.domain.SwfModelMainDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfModelMainUpdateCommand extends BaseCommand {
	private SwfModelMainDto swfModelMainDtoSwfModelMainDto;

	public SwfModelMainUpdateCommand(SwfModelMainDto swfModelMainDto)
			throws Exception {
		this.swfModelMainDtoSwfModelMainDto = swfModelMainDto;
	}

	/**
	 * Returns null, so the caller gets no result from an update; any exception from the facade
	 * propagates unchanged.
	 */
	private Object executeCommandSwfModelMainDtoImpl() throws Exception {
		BLSwfModelMainFacade swfModelMain = new BLSwfModelMainFacade();
		swfModelMain.update(this.swfModelMainDtoSwfModelMainDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = executeCommandSwfModelMainDtoImpl();
		return result;
	}

}
