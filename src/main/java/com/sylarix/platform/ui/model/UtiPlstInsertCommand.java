/*
 * Inserts one Uti Plst record. The constructor keeps a reference to the given DTO, and
 * executeCommand passes that same object to a new BLUtiPlstFacade's insert.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 插入数据的命令类
 */
public class UtiPlstInsertCommand extends BaseCommand {
	private com.sylarix.platform.dto.domain.UtiPlstDto utiPlstDto;

	public UtiPlstInsertCommand(
			com.sylarix.platform.dto.domain.UtiPlstDto utiPlstDto)
			throws Exception {
		this.utiPlstDto = utiPlstDto;
	}

	private Object executeCommandUtiPlstDtoImpl() throws Exception {
		com.sylarix.platform.bl.facade.BLUtiPlstFacade blUtiPlstFacade = new com.sylarix.platform.bl.facade.BLUtiPlstFacade();
		blUtiPlstFacade.insert(utiPlstDto);

		// The result is null on success, so a failed insert shows only as a propagated exception.
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandUtiPlstDtoImpl();

		return object;
	}
}
