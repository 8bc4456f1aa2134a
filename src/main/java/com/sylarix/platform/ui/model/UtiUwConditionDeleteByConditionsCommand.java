/*
 * Deletes underwriting condition configuration records matching a condition string. The string is
 * passed unchanged to deleteByConditions on a new BLUtiUwConditionFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwConditionFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 按条件删除核保条件配置定义表
 */
public class UtiUwConditionDeleteByConditionsCommand extends BaseCommand {
	private String stringConditions;

	public UtiUwConditionDeleteByConditionsCommand(String inStringConditions) throws Exception {
		stringConditions = inStringConditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLUtiUwConditionFacade myBLUtiUwConditionFacade = new BLUtiUwConditionFacade();
		myBLUtiUwConditionFacade.deleteByConditions(stringConditions);
		// Always null, and the command reports no count of deleted rows.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object myReturnObject = null;
		myReturnObject = executeCommandStringImpl();
		return myReturnObject;
	}}
