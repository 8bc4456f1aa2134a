/*
 * Counts the account item records that match a conditions string, using
 * BLPrpDaccItemFacade.getCount.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDaccItemFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDaccItemGetCountCommand extends BaseCommand {
	private String conditions;

	public PrpDaccItemGetCountCommand(String conditions) throws Exception {
		this.conditions = conditions;
	}
	private Object executeGetCount() throws Exception {
		BLPrpDaccItemFacade blPrpDaccItemFacade = new BLPrpDaccItemFacade();
		// getCount yields a primitive int, so it is boxed in an Integer to fit executeCommand's
		// Object return type.
		return new Integer(blPrpDaccItemFacade.getCount(conditions));
	}
	public Object executeCommand() throws Exception {
		Object o = null;
		o = executeGetCount();
		return o;
	}
}
