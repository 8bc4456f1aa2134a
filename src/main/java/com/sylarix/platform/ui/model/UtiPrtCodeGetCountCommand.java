/*
 * Counts the rows that match a conditions string through getCount on a new BLUtiPrtCodeFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPrtCodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPrtCodeGetCountCommand extends BaseCommand {
	private String conditions;

	public UtiPrtCodeGetCountCommand(String conditions) throws Exception {
		this.conditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLUtiPrtCodeFacade bl = new BLUtiPrtCodeFacade();
		// Boxed to Integer because executeCommand returns Object.
		return new Integer(bl.getCount(conditions));

	}

	public Object executeCommand() throws Exception {
		Object obj = null;

		obj = executeCommandStringImpl();
		return obj;

	}

}
