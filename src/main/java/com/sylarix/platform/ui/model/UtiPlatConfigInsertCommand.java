/*
 * Inserts one Uti Plat Config record. The constructor keeps a reference to the given DTO, and
 * executeCommand passes that same object to a new BLUtiPlatConfigFacade's insert.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 插入数据的命令类
 */
public class UtiPlatConfigInsertCommand extends BaseCommand {
	private com.sylarix.platform.dto.domain.UtiPlatConfigDto utiPlatConfigDto;

	public UtiPlatConfigInsertCommand(
			com.sylarix.platform.dto.domain.UtiPlatConfigDto utiPlatConfigDto)
			throws Exception {
		this.utiPlatConfigDto = utiPlatConfigDto;
	}

	private Object executeCommandUtiPlatConfigDtoImpl() throws Exception {
		com.sylarix.platform.bl.facade.BLUtiPlatConfigFacade blUtiPlatConfigFacade = new com.sylarix.platform.bl.facade.BLUtiPlatConfigFacade();
		blUtiPlatConfigFacade.insert(utiPlatConfigDto);

		// The result is null on success, so a caller learns of a failed insert only through the
		// exception that propagates from the facade.
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandUtiPlatConfigDtoImpl();

		return object;
	}
}
