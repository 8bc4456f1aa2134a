/*
 * Deletes user grade power records matching a condition string. The constructor only stores the
 * string, and it is handed to deleteByConditions on a new BLUtiUserGradePowerFacade when
 * executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserGradePowerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 按条件删除用户权限表
 */
public class UtiUserGradePowerDeleteByConditionsCommand extends BaseCommand {
	private String stringConditions;

	public UtiUserGradePowerDeleteByConditionsCommand(String inStringConditions) throws Exception {
		stringConditions = inStringConditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLUtiUserGradePowerFacade myBLUtiUserGradePowerFacade = new BLUtiUserGradePowerFacade();
		myBLUtiUserGradePowerFacade.deleteByConditions(stringConditions);
		// Any outcome of the facade call is discarded, and the command always yields null.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object myReturnObject = null;
		myReturnObject = executeCommandStringImpl();
		return myReturnObject;
	}}
