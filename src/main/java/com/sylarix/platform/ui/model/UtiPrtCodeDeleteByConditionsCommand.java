/*
 * Deletes the rows that match a conditions string by calling deleteByConditions on a new
 * BLUtiPrtCodeFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPrtCodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPrtCodeDeleteByConditionsCommand extends BaseCommand {
	private String conditions;

	public UtiPrtCodeDeleteByConditionsCommand(String conditions) throws Exception {
		this.conditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLUtiPrtCodeFacade bl = new BLUtiPrtCodeFacade();
		bl.deleteByConditions(conditions);
		// The command produces no value; it always returns null, and failures surface as
		// exceptions.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object obj = null;

		obj = executeCommandStringImpl();
		return obj;

	}

}
