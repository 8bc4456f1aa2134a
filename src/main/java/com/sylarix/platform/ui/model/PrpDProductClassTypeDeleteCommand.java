/*
 * Deletes one product class type record, which is keyed by its class type code alone. The
 * constructor stores the code, and executeCommand passes it to a new
 * BLPrpDProductClassTypeFacade's delete.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDProductClassTypeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDProductClassTypeDeleteCommand extends BaseCommand {
	private String stringClassTypeCode;

	public PrpDProductClassTypeDeleteCommand(String strClassTypeCode) throws Exception {
		stringClassTypeCode = strClassTypeCode;
	}

	private Object executeCommandStringImpl() throws Exception {

		BLPrpDProductClassTypeFacade blPrpDProductClassTypeFacade = new BLPrpDProductClassTypeFacade();

		// A fresh facade is built on each run. Null is returned because a delete produces no
		// result.
		blPrpDProductClassTypeFacade.delete(stringClassTypeCode);

		return null;

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringImpl();

		return object;
	}
}
