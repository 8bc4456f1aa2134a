/*
 * Finds port identifier records that match a condition string, either in one call or one page at a
 * time. Each constructor records in type which private method executeCommand should run. The other
 * path's fields are left at their defaults and never read. The facade's result is returned
 * unchanged as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDPortIdentifierFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDPortIdentifierFindByConditionsCommand extends BaseCommand {
	/**
	 * This is the dispatch tag. Only the two constructors set it, and each uses one of the two
	 * literals that executeCommand compares against. Any other value makes executeCommand throw
	 * UnsupportedOperationException.
	 */
	private String type;

	private int intRowsPerPage;

	private int intPageNo;

	private String stringConditions;

	public PrpDPortIdentifierFindByConditionsCommand(String strConditions) throws Exception {
		type = "executeCommandStringImpl";
		stringConditions = strConditions;
	}

	private Object executeCommandStringImpl() throws Exception {

		BLPrpDPortIdentifierFacade blPrpDPortIdentifierFacade = new BLPrpDPortIdentifierFacade();

		return blPrpDPortIdentifierFacade.findByConditions(stringConditions);

	}

	/**
	 * This is the paged form. The page number and rows per page are stored without checks and
	 * passed to the facade as given. For example, page 3 with 10 rows per page reaches
	 * findByConditions(conditions, 3, 10).
	 */
	public PrpDPortIdentifierFindByConditionsCommand(String strConditions, int intPage, int introwsPerPage)
			throws Exception {

		type = "executeCommandStringintintImpl";

		stringConditions = strConditions;

		intPageNo = intPage;

		intRowsPerPage = introwsPerPage;

	}

	private Object executeCommandStringintintImpl() throws Exception {

		BLPrpDPortIdentifierFacade blPrpDPortIdentifierFacade = new BLPrpDPortIdentifierFacade();

		return blPrpDPortIdentifierFacade.findByConditions(stringConditions,intPageNo,intRowsPerPage);

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		if (type.equals("executeCommandStringImpl")) {

			object = executeCommandStringImpl();

		} else if (type.equals("executeCommandStringintintImpl")) {

			object = executeCommandStringintintImpl();

		} else {
			throw new java.lang.UnsupportedOperationException(type);
		}
		return object;
	}
}
