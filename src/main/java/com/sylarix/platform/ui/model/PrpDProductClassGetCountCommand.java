/*
 * Counts the product class records that match a stored condition string. executeCommand returns
 * the facade's getCount result boxed as an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDProductClassFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDProductClassGetCountCommand extends BaseCommand {
	private String stringConditions;

	public PrpDProductClassGetCountCommand(String strConditions) throws Exception {
		stringConditions = strConditions;
	}

	private Object executeCommandStringImpl() throws Exception {

		BLPrpDProductClassFacade blPrpDProductClassFacade = new BLPrpDProductClassFacade();

		// The primitive count is wrapped so that it can travel through executeCommand's Object
		// return type.
		return new Integer(blPrpDProductClassFacade.getCount(stringConditions));

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringImpl();

		return object;
	}
}
