/*
 * Finds product class level records that match a condition string, either in one call or one page
 * at a time. Each constructor records in type which private method executeCommand should run. The
 * fields used only by the other path stay unread. The facade's result is returned unchanged as an
 * Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDProductClassLevelFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDProductClassLevelFindByConditionsCommand extends BaseCommand {
	/**
	 * This is the dispatch tag. Only the two constructors set it, each to one of the literals that
	 * executeCommand compares. Any other value makes executeCommand throw
	 * UnsupportedOperationException.
	 */
	private String type;

	private int intRowsPerPage;

	private int intPageNo;

	private String stringConditions;

	public PrpDProductClassLevelFindByConditionsCommand(String strConditions)
			throws Exception {
		type = "executeCommandStringImpl";
		stringConditions = strConditions;
	}

	private Object executeCommandStringImpl() throws Exception {

		BLPrpDProductClassLevelFacade blPrpDProductClassLevelFacade = new BLPrpDProductClassLevelFacade();

		return blPrpDProductClassLevelFacade.findByConditions(stringConditions);

	}

	/**
	 * This is the paged form. The page number and rows per page are stored without checks and
	 * passed to the facade as given. For example, page 4 with 50 rows per page becomes
	 * findByConditions(conditions, 4, 50).
	 */
	public PrpDProductClassLevelFindByConditionsCommand(String strConditions, int intPage,
			int introwsPerPage) throws Exception {

		type = "executeCommandStringintintImpl";

		stringConditions = strConditions;

		intPageNo = intPage;

		intRowsPerPage = introwsPerPage;

	}

	private Object executeCommandStringintintImpl() throws Exception {

		BLPrpDProductClassLevelFacade blPrpDProductClassLevelFacade = new BLPrpDProductClassLevelFacade();

		return blPrpDProductClassLevelFacade.findByConditions(stringConditions,intPageNo,intRowsPerPage);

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
