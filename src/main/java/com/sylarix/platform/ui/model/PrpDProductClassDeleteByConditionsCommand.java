/*
 * Deletes every product class record that matches a condition string. The constructor stores the
 * string, and executeCommand forwards it to BLPrpDProductClassFacade.deleteByConditions.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDProductClassFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDProductClassDeleteByConditionsCommand extends BaseCommand {
	private String stringConditions;

	public PrpDProductClassDeleteByConditionsCommand(String strConditions) throws Exception {
		stringConditions = strConditions;
	}

	private Object executeCommandStringImpl() throws Exception {

		BLPrpDProductClassFacade blPrpDProductClassFacade = new BLPrpDProductClassFacade();

		// The condition string is passed through exactly as stored. Null is returned because a
		// delete yields no result.
		blPrpDProductClassFacade.deleteByConditions(stringConditions);
		return null;

	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringImpl();

		return object;
	}
}
