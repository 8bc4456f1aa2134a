/*
 * Passes the conditions string stored at construction, unchanged, to deleteByConditions on a new
 * BLPrpDcodeRiskFacade. executeCommand returns null on success and lets any exception from that
 * call propagate to its caller.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcodeRiskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcodeRiskDeleteByConditionsCommand extends BaseCommand {
	private String conditions;
	public PrpDcodeRiskDeleteByConditionsCommand(String conditions) throws Exception {

		this.conditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpDcodeRiskFacade aBLPrpDcodeRiskFacade = new BLPrpDcodeRiskFacade();
		aBLPrpDcodeRiskFacade.deleteByConditions(conditions);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object aObject = null;

		aObject = executeCommandStringImpl();

		return aObject;
	}
}
