/*
 * Fetches a single product class record by its class type code and product class code.
 * executeCommand returns what BLPrpDProductClassFacade.findByPrimaryKey gives back, typed as
 * Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDProductClassFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDProductClassFindByPrimaryKeyCommand extends BaseCommand {
	private String stringClassTypeCode;

	private String stringProductClassCode;

	public PrpDProductClassFindByPrimaryKeyCommand(String strClassTypeCode,
			String strProductClassCode) throws Exception {
		stringClassTypeCode = strClassTypeCode;

		stringProductClassCode = strProductClassCode;
	}

	/**
	 * The keys are passed in the same class-type-then-product-class order that the constructor
	 * takes. A fresh facade is created on each call.
	 */
	private Object executeCommandStringStringImpl() throws Exception {

		BLPrpDProductClassFacade blPrpDProductClassFacade = new BLPrpDProductClassFacade();

		return blPrpDProductClassFacade.findByPrimaryKey(stringClassTypeCode, stringProductClassCode);

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringStringImpl();

		return object;
	}
}
