/*
 * Deletes every product class level record that matches a condition string. The constructor stores
 * the string, and executeCommand forwards it to BLPrpDProductClassLevelFacade.deleteByConditions.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDProductClassLevelFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDProductClassLevelDeleteByConditionsCommand extends BaseCommand {
	private String stringConditions;

	public PrpDProductClassLevelDeleteByConditionsCommand(String strConditions) throws Exception {
		stringConditions = strConditions;
	}

	private Object executeCommandStringImpl() throws Exception {

		BLPrpDProductClassLevelFacade blPrpDProductClassLevelFacade = new BLPrpDProductClassLevelFacade();

		// The condition string is passed through exactly as stored. Null is returned because a
		// delete yields no result.
		blPrpDProductClassLevelFacade.deleteByConditions(stringConditions);
		return null;

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringImpl();

		return object;
	}
}
