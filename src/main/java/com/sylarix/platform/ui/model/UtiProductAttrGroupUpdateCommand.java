/*
 * Updates one product-attribute group from a UtiProductAttrGroupDto by passing the stored DTO to
 * update on a new BLUtiProductAttrGroupFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiProductAttrGroupFacade;
import com.sylarix.platform.dto.domain.UtiProductAttrGroupDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiProductAttrGroupUpdateCommand extends BaseCommand {
	private UtiProductAttrGroupDto dto;

	public UtiProductAttrGroupUpdateCommand(UtiProductAttrGroupDto utiProductAttrGroupDto) throws Exception {
		// Keeps the caller's reference, so edits made to the DTO before execution are what update
		// receives.
		this.dto = utiProductAttrGroupDto;

	}

	private Object executeCommandUtiProductAttrGroupDtoImpl() throws Exception {
		BLUtiProductAttrGroupFacade bl = new BLUtiProductAttrGroupFacade();
		bl.update(dto);
		// Returns null in every case; errors surface as exceptions.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object obj = null;

		obj = executeCommandUtiProductAttrGroupDtoImpl();
		return obj;

	}

}
