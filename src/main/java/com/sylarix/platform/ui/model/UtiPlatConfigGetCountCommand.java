/*
 * Counts the Uti Plat Config records matching a conditions string. The constructor stores the
 * string, and executeCommand returns the facade's getCount result boxed as an Integer so it fits
 * the Object return type.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 查询记录数的命令类
 */
public class UtiPlatConfigGetCountCommand extends BaseCommand {
	private String stringConditions;

	public UtiPlatConfigGetCountCommand(String conditions) throws Exception {
		stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		com.sylarix.platform.bl.facade.BLUtiPlatConfigFacade blUtiPlatConfigFacade = new com.sylarix.platform.bl.facade.BLUtiPlatConfigFacade();
		return new Integer(blUtiPlatConfigFacade.getCount(stringConditions));
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringImpl();

		return object;
	}
}
