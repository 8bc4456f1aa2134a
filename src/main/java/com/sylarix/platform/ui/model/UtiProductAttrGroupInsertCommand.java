/*
 * Inserts one product-attribute group described by a UtiProductAttrGroupDto by passing the stored
 * DTO to insert on a new BLUtiProductAttrGroupFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiProductAttrGroupFacade;
import com.sylarix.platform.dto.domain.UtiProductAttrGroupDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiProductAttrGroupInsertCommand extends BaseCommand {
	private UtiProductAttrGroupDto dto;

	public UtiProductAttrGroupInsertCommand(UtiProductAttrGroupDto utiProductAttrGroupDto) throws Exception {
		// Keeps the caller's reference, so changes made to the DTO before executeCommand runs are
		// what insert receives.
		this.dto = utiProductAttrGroupDto;

	}

	private Object executeCommandUtiProductAttrGroupDtoImpl() throws Exception {
		BLUtiProductAttrGroupFacade bl = new BLUtiProductAttrGroupFacade();
		bl.insert(dto);
		// Returns null in every case.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object obj = null;

		obj = executeCommandUtiProductAttrGroupDtoImpl();
		return obj;

	}

}
