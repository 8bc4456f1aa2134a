/*
 * Passes the conditions string stored at construction to getCount on a new BLPrpDcomAccountFacade.
 * The int count is boxed into an Integer so that executeCommand can return it as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcomAccountFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcomAccountGetCountCommand extends BaseCommand {
	private String conditions;
	public PrpDcomAccountGetCountCommand(String conditions) throws Exception {

		this.conditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpDcomAccountFacade aBLPrpDcomAccountFacade = new BLPrpDcomAccountFacade();
		return new Integer(aBLPrpDcomAccountFacade.getCount(conditions));
	}

	public Object executeCommand() throws Exception {
		Object aObject = null;

		aObject = executeCommandStringImpl();

		return aObject;
	}
}
