/*
 * Counts the product class level records that match a stored condition string. executeCommand
 * returns the facade's getCount result boxed as an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDProductClassLevelFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDProductClassLevelGetCountCommand extends BaseCommand {
	private String stringConditions;

	public PrpDProductClassLevelGetCountCommand(String strConditions) throws Exception {
		stringConditions = strConditions;
	}

	private Object executeCommandStringImpl() throws Exception {

		BLPrpDProductClassLevelFacade blPrpDProductClassLevelFacade = new BLPrpDProductClassLevelFacade();

		// The primitive count is boxed so that it can be returned through executeCommand's Object
		// type.
		return new Integer(blPrpDProductClassLevelFacade.getCount(stringConditions));

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringImpl();

		return object;
	}
}
