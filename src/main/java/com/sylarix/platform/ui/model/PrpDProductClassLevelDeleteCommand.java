/*
 * Deletes one product class level record by a four-part key. The constructor stores the upper
 * class type code, upper product class code, class type code and product class code.
 * executeCommand passes all four to a new BLPrpDProductClassLevelFacade's delete.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDProductClassLevelFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDProductClassLevelDeleteCommand extends BaseCommand {
	private String stringUpperProductClassCode;

	private String stringClassTypeCode;

	private String stringUpperClassTypeCode;

	private String stringProductClassCode;

	/**
	 * The fields are declared in a different order from these parameters. What matters is the
	 * parameter order here, which the facade call repeats: upper class type, upper product class,
	 * class type, product class.
	 */
	public PrpDProductClassLevelDeleteCommand(String strUpperClassTypeCode,
			String strUpperProductClassCode, String strClassTypeCode, String strProductClassCode)
			throws Exception {
		stringUpperClassTypeCode = strUpperClassTypeCode;

		stringUpperProductClassCode = strUpperProductClassCode;

		stringClassTypeCode = strClassTypeCode;

		stringProductClassCode = strProductClassCode;
	}

	private Object executeCommandStringStringStringStringImpl() throws Exception {

		BLPrpDProductClassLevelFacade blPrpDProductClassLevelFacade = new BLPrpDProductClassLevelFacade();

		// The key order must match the constructor's order. Swapping the upper codes with the
		// plain codes would target a different record. Null is returned because a delete yields no
		// result.
		blPrpDProductClassLevelFacade.delete(stringUpperClassTypeCode, stringUpperProductClassCode,
				stringClassTypeCode, stringProductClassCode);

		return null;

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringStringStringStringImpl();

		return object;
	}
}
