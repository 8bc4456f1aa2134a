/*
 * Updates a grade power definition through BLUtiUserGradeFacade.updateUserGradePower, not through
 * the power facade's update. The UtiUserGradePowerDto kept from construction is passed when
 * executeCommand runs, and null is returned.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserGradeFacade;
import com.sylarix.platform.dto.domain.UtiUserGradePowerDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 更新职级权限定义表
 */
public class UtiUserGradeUpdateUserGradePowerCommand extends BaseCommand {
	private UtiUserGradePowerDto utiUserGradePowerDtoUtiUserGradePowerDto;

	public UtiUserGradeUpdateUserGradePowerCommand(
			UtiUserGradePowerDto inUtiUserGradePowerDto) throws Exception {
		utiUserGradePowerDtoUtiUserGradePowerDto = inUtiUserGradePowerDto;
	}

	private Object executeCommandUtiUserGradePowerDtoImpl() throws Exception {
		BLUtiUserGradeFacade myBLUtiUserGradeFacade = new BLUtiUserGradeFacade();
		// The DTO reference is passed as stored, and the command itself reads none of its fields.
		myBLUtiUserGradeFacade
				.updateUserGradePower(utiUserGradePowerDtoUtiUserGradePowerDto);
		return null;

	}

	public Object executeCommand() throws Exception {
		Object myReturnObject = null;
		myReturnObject = executeCommandUtiUserGradePowerDtoImpl();
		return myReturnObject;
	}
}
