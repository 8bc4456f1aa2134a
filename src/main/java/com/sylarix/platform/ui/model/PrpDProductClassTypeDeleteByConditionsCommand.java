/*
 * Deletes every product class type record that matches a condition string. The constructor stores
 * the string, and executeCommand forwards it to BLPrpDProductClassTypeFacade.deleteByConditions.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDProductClassTypeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDProductClassTypeDeleteByConditionsCommand extends BaseCommand {
	private String stringConditions;

	public PrpDProductClassTypeDeleteByConditionsCommand(String strConditions) throws Exception {
		stringConditions = strConditions;
	}

	private Object executeCommandStringImpl() throws Exception {

		BLPrpDProductClassTypeFacade blPrpDProductClassTypeFacade = new BLPrpDProductClassTypeFacade();

		// The condition string is passed through exactly as stored. Null is returned because a
		// delete yields no result.
		blPrpDProductClassTypeFacade.deleteByConditions(stringConditions);
		return null;

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringImpl();

		return object;
	}
}
