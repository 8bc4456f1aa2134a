/*
 * Fetches a single port identifier record by its port code and identifier code. The constructor
 * stores both keys, and executeCommand returns whatever
 * BLPrpDPortIdentifierFacade.findByPrimaryKey gives back, typed as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDPortIdentifierFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDPortIdentifierFindByPrimaryKeyCommand extends BaseCommand {
	private String stringPortCode;

	private String stringIdentifierCode;

	public PrpDPortIdentifierFindByPrimaryKeyCommand(String strPortCode, String strIdentifierCode)
			throws Exception {
		stringPortCode = strPortCode;

		stringIdentifierCode = strIdentifierCode;
	}

	/**
	 * The keys must keep the port-then-identifier order that the constructor takes. A fresh facade
	 * is used on every call.
	 */
	private Object executeCommandStringStringImpl() throws Exception {

		BLPrpDPortIdentifierFacade blPrpDPortIdentifierFacade = new BLPrpDPortIdentifierFacade();

		return blPrpDPortIdentifierFacade.findByPrimaryKey(stringPortCode, stringIdentifierCode);

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringStringImpl();

		return object;
	}
}
