/*
 * Counts the Uti Plst records matching a conditions string. The constructor stores the string, and
 * executeCommand returns the facade's getCount result boxed as an Integer so it fits the Object
 * return type.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 查询记录数的命令类
 */
public class UtiPlstGetCountCommand extends BaseCommand {
	private String stringConditions;

	public UtiPlstGetCountCommand(String conditions) throws Exception {
		stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		com.sylarix.platform.bl.facade.BLUtiPlstFacade blUtiPlstFacade = new com.sylarix.platform.bl.facade.BLUtiPlstFacade();
		return new Integer(blUtiPlstFacade.getCount(stringConditions));
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringImpl();

		return object;
	}
}
