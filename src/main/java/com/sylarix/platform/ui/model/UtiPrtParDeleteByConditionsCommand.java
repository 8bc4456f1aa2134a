/*
 * Deletes the rows that match a conditions string by calling deleteByConditions on a new
 * BLUtiPrtParFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPrtParFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPrtParDeleteByConditionsCommand extends BaseCommand {
	private String conditions;

	public UtiPrtParDeleteByConditionsCommand(String conditions) throws Exception {
		this.conditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLUtiPrtParFacade bl = new BLUtiPrtParFacade();
		bl.deleteByConditions(conditions);
		// The command produces no value, so it always returns null; errors surface as exceptions.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object obj = null;

		obj = executeCommandStringImpl();
		return obj;

	}

}
