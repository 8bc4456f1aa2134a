/*
 * Counts records for a conditions string. The string is stored at construction and passed
 * unchanged to getCount on a new BLPrpDcodeFacade. executeCommand returns the int result boxed as
 * an Integer, because the command's result type is Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcodeGetCountCommand extends BaseCommand {
	private String conditions;
	public PrpDcodeGetCountCommand(String conditions) throws Exception {

		this.conditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpDcodeFacade aBLPrpDcodeFacade = new BLPrpDcodeFacade();
		return new Integer(aBLPrpDcodeFacade.getCount(conditions));
	}

	public Object executeCommand() throws Exception {
		Object aObject = null;

		aObject = executeCommandStringImpl();

		return aObject;
	}
}
