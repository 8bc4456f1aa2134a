/*
 * Hands a conditions string to BLPrpDaccountFacade.deleteByConditions when executeCommand runs,
 * and returns null. Any exception from the facade propagates to the caller.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDaccountFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDaccountDeleteByConditionsCommand extends BaseCommand {
	private String conditions;

	/**
	 * The string goes to the facade exactly as given; this class neither checks nor alters it.
	 */
	public PrpDaccountDeleteByConditionsCommand(String conditions) throws Exception {
		this.conditions = conditions;
	}
	private Object executeDeleteByConditions() throws Exception {
		BLPrpDaccountFacade blPrpDaccountFacade = new BLPrpDaccountFacade();
		blPrpDaccountFacade.deleteByConditions(conditions);
		return null;
	}
	public Object executeCommand() throws Exception {
		Object o = null;
		o = executeDeleteByConditions();
		return o;
	}
}
