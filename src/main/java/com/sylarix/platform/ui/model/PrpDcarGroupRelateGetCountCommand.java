/*
 * Counts the group-relation records that match a condition string, which is passed unchanged to
 * the facade getCount.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarGroupRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarGroupRelateGetCountCommand extends BaseCommand {
	private String stringConditions;

	public PrpDcarGroupRelateGetCountCommand(String conditions)
			throws Exception {
		this.stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpDcarGroupRelateFacade bLPrpDcarGroupRelateFacade = new BLPrpDcarGroupRelateFacade();
		// Boxes the int count as an Integer because executeCommand returns Object; a count of 0
		// becomes Integer 0, not null.
		return new Integer(bLPrpDcarGroupRelateFacade
				.getCount(stringConditions));
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringImpl();
		return object;
	}

}
