/*
 * Counts the port identifier records that match a stored condition string. executeCommand returns
 * the facade's getCount result wrapped as an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDPortIdentifierFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDPortIdentifierGetCountCommand extends BaseCommand {
	private String stringConditions;

	public PrpDPortIdentifierGetCountCommand(String strConditions) throws Exception {
		stringConditions = strConditions;
	}

	private Object executeCommandStringImpl() throws Exception {

		BLPrpDPortIdentifierFacade blPrpDPortIdentifierFacade = new BLPrpDPortIdentifierFacade();

		// The primitive count is boxed so that it fits executeCommand's Object return type.
		return new Integer(blPrpDPortIdentifierFacade.getCount(stringConditions));

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringImpl();

		return object;
	}
}
