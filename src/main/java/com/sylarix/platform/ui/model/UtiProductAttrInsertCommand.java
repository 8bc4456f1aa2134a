/*
 * Inserts one product attribute by handing the stored UtiProductAttrDto to insert on a new
 * BLUtiProductAttrFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiProductAttrFacade;
import com.sylarix.platform.dto.domain.UtiProductAttrDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiProductAttrInsertCommand extends BaseCommand {
	private UtiProductAttrDto dto;

	public UtiProductAttrInsertCommand(UtiProductAttrDto utiProductAttrDto) throws Exception {
		// Keeps the reference, so the DTO's state at execution time is what gets inserted.
		this.dto = utiProductAttrDto;

	}

	private Object executeCommandUtiProductAttrDtoImpl() throws Exception {
		BLUtiProductAttrFacade bl = new BLUtiProductAttrFacade();
		bl.insert(dto);
		// Returns null in every case.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object obj = null;

		obj = executeCommandUtiProductAttrDtoImpl();
		return obj;

	}

}
