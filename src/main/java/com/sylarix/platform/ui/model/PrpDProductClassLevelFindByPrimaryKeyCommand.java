/*
 * Fetches a single product class level record by its four-part key. executeCommand returns what
 * BLPrpDProductClassLevelFacade.findByPrimaryKey gives back, typed as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDProductClassLevelFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDProductClassLevelFindByPrimaryKeyCommand extends BaseCommand {
	private String stringUpperProductClassCode;

	private String stringClassTypeCode;

	private String stringUpperClassTypeCode;

	private String stringProductClassCode;

	/**
	 * The field declarations follow another order. The order that counts is these parameters:
	 * upper class type, upper product class, class type, product class. The lookup call reproduces
	 * this order.
	 */
	public PrpDProductClassLevelFindByPrimaryKeyCommand(String strUpperClassTypeCode,
			String strUpperProductClassCode, String strClassTypeCode, String strProductClassCode)
			throws Exception {
		stringUpperClassTypeCode = strUpperClassTypeCode;

		stringUpperProductClassCode = strUpperProductClassCode;

		stringClassTypeCode = strClassTypeCode;

		stringProductClassCode = strProductClassCode;
	}

	private Object executeCommandStringStringStringStringImpl() throws Exception {

		BLPrpDProductClassLevelFacade blPrpDProductClassLevelFacade = new BLPrpDProductClassLevelFacade();

		// The keys keep the constructor's order. Mixing up the upper codes and the plain codes
		// would look up a different record.
		return blPrpDProductClassLevelFacade.findByPrimaryKey(stringUpperClassTypeCode,
				stringUpperProductClassCode, stringClassTypeCode, stringProductClassCode);

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringStringStringStringImpl();

		return object;
	}
}
