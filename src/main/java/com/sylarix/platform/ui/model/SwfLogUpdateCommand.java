/*
 * Wraps the update of one log record as a command. The constructor holds the SwfLogDto reference,
 * and executeCommand hands it to BLSwfLogFacade.update.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfLogFacade;
import com.sylarix.platform.dto.domain.SwfLogDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfLogUpdateCommand extends BaseCommand {
	private SwfLogDto swfLogDtoSwfLogDto;

	public SwfLogUpdateCommand(SwfLogDto swfLogDto) throws Exception {
		this.swfLogDtoSwfLogDto = swfLogDto;
	}

	/**
	 * Returns null, and exceptions from the update propagate to the caller.
	 */
	private Object executeCommandSwfLogDtoImpl() throws Exception {
		BLSwfLogFacade swfLog = new BLSwfLogFacade();
		swfLog.update(this.swfLogDtoSwfLogDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = executeCommandSwfLogDtoImpl();
		return result;
	}

}
