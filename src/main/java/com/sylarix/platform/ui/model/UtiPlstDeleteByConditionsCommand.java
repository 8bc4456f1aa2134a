/*
 * Deletes the Uti Plst records that match a conditions string. The constructor stores the string,
 * and executeCommand forwards it to a new BLUtiPlstFacade's deleteByConditions.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 根据条件批量删除数据的命令类
 */
public class UtiPlstDeleteByConditionsCommand extends BaseCommand {
	private String stringConditions;

	public UtiPlstDeleteByConditionsCommand(String conditions) throws Exception {
		stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		com.sylarix.platform.bl.facade.BLUtiPlstFacade blUtiPlstFacade = new com.sylarix.platform.bl.facade.BLUtiPlstFacade();
		blUtiPlstFacade.deleteByConditions(stringConditions);

		// No count of deleted rows comes back; the result is null, and failures arrive only as
		// exceptions.
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringImpl();

		return object;
	}
}
