/*
 * Passes the conditions string stored at construction, unchanged, to deleteByConditions on a new
 * BLPrpDcomAccountFacade. executeCommand returns null on success and lets any exception from the
 * facade propagate to its caller.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcomAccountFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcomAccountDeleteByConditionsCommand extends BaseCommand {
	private String conditions;
	public PrpDcomAccountDeleteByConditionsCommand(String conditions) throws Exception {

		this.conditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpDcomAccountFacade aBLPrpDcomAccountFacade = new BLPrpDcomAccountFacade();
		aBLPrpDcomAccountFacade.deleteByConditions(conditions);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object aObject = null;

		aObject = executeCommandStringImpl();

		return aObject;
	}
}
