/*
 * Deletes one port identifier record by its two-part key. The constructor stores the port code and
 * identifier code, and executeCommand hands them to a new BLPrpDPortIdentifierFacade's delete.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDPortIdentifierFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDPortIdentifierDeleteCommand extends BaseCommand {
	private String stringPortCode;

	private String stringIdentifierCode;

	public PrpDPortIdentifierDeleteCommand(String strPortCode, String strIdentifierCode)
			throws Exception {
		stringPortCode = strPortCode;

		stringIdentifierCode = strIdentifierCode;
	}

	/**
	 * A new facade is built on each run and the keys go in port-then-identifier order. Null is
	 * returned because a delete yields no result.
	 */
	private Object executeCommandStringStringImpl() throws Exception {

		BLPrpDPortIdentifierFacade blPrpDPortIdentifierFacade = new BLPrpDPortIdentifierFacade();

		blPrpDPortIdentifierFacade.delete(stringPortCode, stringIdentifierCode);

		return null;

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringStringImpl();

		return object;
	}
}
