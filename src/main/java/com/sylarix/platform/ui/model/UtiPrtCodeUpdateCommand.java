/*
 * Updates one record by passing the stored UtiPrtCodeDto to update on a new BLUtiPrtCodeFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPrtCodeFacade;
import com.sylarix.platform.dto.domain.UtiPrtCodeDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPrtCodeUpdateCommand extends BaseCommand {
	private UtiPrtCodeDto dto;

	public UtiPrtCodeUpdateCommand(UtiPrtCodeDto utiPrtCodeDto) throws Exception {
		// Keeps the caller's reference, so the DTO's state at execution time is what update
		// receives.
		this.dto = utiPrtCodeDto;

	}

	private Object executeCommandUtiPrtCodeDtoImpl() throws Exception {
		BLUtiPrtCodeFacade bl = new BLUtiPrtCodeFacade();
		bl.update(dto);
		// Returns null in every case.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object obj = null;

		obj = executeCommandUtiPrtCodeDtoImpl();
		return obj;

	}

}
