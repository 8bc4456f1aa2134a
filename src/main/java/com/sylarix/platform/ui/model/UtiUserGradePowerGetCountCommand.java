/*
 * Counts user grade power records matching a condition string by asking a new facade when
 * executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserGradePowerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 查询用户权限表记录数
 */
public class UtiUserGradePowerGetCountCommand extends BaseCommand {
	private String stringConditions;

	public UtiUserGradePowerGetCountCommand(String inStringConditions) throws Exception {
		stringConditions = inStringConditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLUtiUserGradePowerFacade myBLUtiUserGradePowerFacade = new BLUtiUserGradePowerFacade();
		// The facade's int count is boxed into an Integer to fit the Object return type, so a
		// count of 0 comes back as Integer 0, not null.
		return new Integer(myBLUtiUserGradePowerFacade.getCount(stringConditions));

	}

	public Object executeCommand() throws Exception {
		Object myReturnObject = null;
		myReturnObject = executeCommandStringImpl();
		return myReturnObject;
	}}
