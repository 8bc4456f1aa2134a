/*
 * Wraps the insertion of a model main DTO as a command. The constructor stores the DTO reference,
 * and executeCommand passes that same object to BLSwfModelMainFacade.insert.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfModelMainFacade;
import com.sylarix.platform.dto.domain.SwfModelMainDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfModelMainInsertCommand extends BaseCommand {
	private SwfModelMainDto swfModelMainDtoSwfModelMainDto;

	public SwfModelMainInsertCommand(SwfModelMainDto swfModelMainDto)
			throws Exception {
		this.swfModelMainDtoSwfModelMainDto = swfModelMainDto;
	}

	/**
	 * Returns null, so an insert gives the caller no result, and exceptions from the facade
	 * propagate unchanged.
	 */
	private Object executeCommandSwfModelMainDtoImpl() throws Exception {
		BLSwfModelMainFacade swfModelMain = new BLSwfModelMainFacade();
		swfModelMain.insert(this.swfModelMainDtoSwfModelMainDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = executeCommandSwfModelMainDtoImpl();
		return result;
	}

}
