/*
 * Wraps the insertion of a model use DTO as a command. The constructor stores the DTO reference,
 * and executeCommand passes it to BLSwfModelUseFacade.insert on a new facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfModelUseFacade;
import com.sylarix.platform.dto.domain.SwfModelUseDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfModelUseInsertCommand extends BaseCommand {
	private SwfModelUseDto swfModelUseDtoSwfModelUseDto;

	public SwfModelUseInsertCommand(SwfModelUseDto swfModelUseDto)
			throws Exception {
		this.swfModelUseDtoSwfModelUseDto = swfModelUseDto;
	}

	/**
	 * Returns null after the insert; exceptions from the facade reach the caller unchanged.
	 */
	private Object executeCommandSwfModelUseDtoImpl() throws Exception {
		BLSwfModelUseFacade swfModelUse = new BLSwfModelUseFacade();
		swfModelUse.insert(this.swfModelUseDtoSwfModelUseDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = executeCommandSwfModelUseDtoImpl();
		return result;
	}

}
