/*
 * Updates one Uti Pfield record. The constructor keeps a reference to the given DTO, and
 * executeCommand passes that same object to a new BLUtiPfieldFacade's update.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 更新数据的命令类
 */
public class UtiPfieldUpdateCommand extends BaseCommand {
	private com.sylarix.platform.dto.domain.UtiPfieldDto utiPfieldDto;

	public UtiPfieldUpdateCommand(
			com.sylarix.platform.dto.domain.UtiPfieldDto utiPfieldDto)
			throws Exception {
		this.utiPfieldDto = utiPfieldDto;
	}

	private Object executeCommandUtiPfieldDtoImpl() throws Exception {
		com.sylarix.platform.bl.facade.BLUtiPfieldFacade blUtiPfieldFacade = new com.sylarix.platform.bl.facade.BLUtiPfieldFacade();
		blUtiPfieldFacade.update(utiPfieldDto);

		// The result is null on success, so a caller learns of a failed update only through the
		// exception that propagates from the facade.
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandUtiPfieldDtoImpl();

		return object;
	}
}
