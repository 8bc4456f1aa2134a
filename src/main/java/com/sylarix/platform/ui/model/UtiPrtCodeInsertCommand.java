/*
 * Inserts one record by passing the stored UtiPrtCodeDto to insert on a new BLUtiPrtCodeFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPrtCodeFacade;
import com.sylarix.platform.dto.domain.UtiPrtCodeDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPrtCodeInsertCommand extends BaseCommand {
	private UtiPrtCodeDto dto;

	public UtiPrtCodeInsertCommand(UtiPrtCodeDto utiPrtCodeDto) throws Exception {
		// Keeps the caller's reference, so the DTO's state when executeCommand runs is what gets
		// inserted.
		this.dto = utiPrtCodeDto;

	}

	private Object executeCommandUtiPrtCodeDtoImpl() throws Exception {
		BLUtiPrtCodeFacade bl = new BLUtiPrtCodeFacade();
		bl.insert(dto);
		// Returns null in every case.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object obj = null;

		obj = executeCommandUtiPrtCodeDtoImpl();
		return obj;

	}

}
