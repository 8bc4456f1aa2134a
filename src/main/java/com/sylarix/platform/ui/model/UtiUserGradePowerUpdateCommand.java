/*
 * Updates one user grade power record from a DTO kept by the constructor. The command calls update
 * on a new BLUtiUserGradePowerFacade when executeCommand runs and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserGradePowerFacade;
import com.sylarix.platform.dto.domain.UtiUserGradePowerDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 更新用户权限信息表
 */
public class UtiUserGradePowerUpdateCommand extends BaseCommand {
	/**
	 * Holds the caller's DTO reference, not a copy, so any changes made to that DTO before
	 * execution are what get written.
	 */
	private UtiUserGradePowerDto utiUserGradePowerDtoUtiUserGradePowerDto;

	public UtiUserGradePowerUpdateCommand(UtiUserGradePowerDto inUtiUserGradePowerDto) throws Exception {
		utiUserGradePowerDtoUtiUserGradePowerDto = inUtiUserGradePowerDto;
	}

	private Object executeCommandUtiUserGradePowerDtoImpl() throws Exception {
		BLUtiUserGradePowerFacade myBLUtiUserGradePowerFacade = new BLUtiUserGradePowerFacade();
		myBLUtiUserGradePowerFacade.update(utiUserGradePowerDtoUtiUserGradePowerDto);
		return null;

	}

	public Object executeCommand() throws Exception {
		Object myReturnObject = null;
		myReturnObject = executeCommandUtiUserGradePowerDtoImpl();
		return myReturnObject;
	}}
