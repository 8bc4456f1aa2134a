/*
 * Deletes one product class record by its class type code and product class code. The constructor
 * stores both keys, and executeCommand passes them to a new BLPrpDProductClassFacade's delete.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDProductClassFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDProductClassDeleteCommand extends BaseCommand {
	private String stringClassTypeCode;

	private String stringProductClassCode;

	public PrpDProductClassDeleteCommand(String strClassTypeCode, String strProductClassCode)
			throws Exception {
		stringClassTypeCode = strClassTypeCode;

		stringProductClassCode = strProductClassCode;
	}

	/**
	 * The keys go in class-type-then-product-class order, matching the constructor. Null is
	 * returned because a delete yields no result.
	 */
	private Object executeCommandStringStringImpl() throws Exception {

		BLPrpDProductClassFacade blPrpDProductClassFacade = new BLPrpDProductClassFacade();

		blPrpDProductClassFacade.delete(stringClassTypeCode, stringProductClassCode);

		return null;

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringStringImpl();

		return object;
	}
}
