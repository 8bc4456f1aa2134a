/*
 * Wraps the insertion of one log DTO as a command. The constructor keeps a reference to the DTO,
 * and executeCommand passes it to BLSwfLogFacade.insert.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfLogFacade;
import com.sylarix.platform.dto.domain.SwfLogDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfLogInsertCommand extends BaseCommand {
	private SwfLogDto swfLogDtoSwfLogDto;

	public SwfLogInsertCommand(SwfLogDto swfLogDto) throws Exception {
		this.swfLogDtoSwfLogDto = swfLogDto;
	}

	/**
	 * Returns null after the insert, and any exception from the facade reaches the caller.
	 */
	private Object executeCommandSwfLogDtoImpl() throws Exception {
		BLSwfLogFacade swfLog = new BLSwfLogFacade();
		swfLog.insert(this.swfLogDtoSwfLogDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = executeCommandSwfLogDtoImpl();
		return result;
	}

}
