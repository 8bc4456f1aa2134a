/*
 * Inserts one user grade power record from a DTO kept by the constructor. The DTO is handed to a
 * new facade when executeCommand runs, and the command returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserGradePowerFacade;
import com.sylarix.platform.dto.domain.UtiUserGradePowerDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 插入用户权限信息表
 */
public class UtiUserGradePowerInsertCommand extends BaseCommand {
	/**
	 * Holds the caller's DTO reference, not a copy, so any changes made to that DTO before
	 * execution are what get inserted.
	 */
	private UtiUserGradePowerDto utiUserGradePowerDtoUtiUserGradePowerDto;

	public UtiUserGradePowerInsertCommand(UtiUserGradePowerDto inUtiUserGradePowerDto) throws Exception {
		utiUserGradePowerDtoUtiUserGradePowerDto = inUtiUserGradePowerDto;
	}

	private Object executeCommandUtiUserGradePowerDtoImpl() throws Exception {
		BLUtiUserGradePowerFacade myBLUtiUserGradePowerFacade = new BLUtiUserGradePowerFacade();
		myBLUtiUserGradePowerFacade.insert(utiUserGradePowerDtoUtiUserGradePowerDto);
		return null;

	}

	public Object executeCommand() throws Exception {
		Object myReturnObject = null;
		myReturnObject = executeCommandUtiUserGradePowerDtoImpl();
		return myReturnObject;
	}}
