/*
 * Forwards a conditions string to BLPrpDagentFacade.deleteByConditions when executeCommand runs,
 * and returns null. Exceptions from the facade pass straight through.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentDeleteByConditionsCommand extends BaseCommand {
	private String conditions;

	/**
	 * The string is kept as given and is not examined by this class.
	 */
	public PrpDagentDeleteByConditionsCommand(String conditions) throws Exception {
		this.conditions = conditions;
	}
	private Object executeDeleteByConditions() throws Exception {
		BLPrpDagentFacade blPrpDagentFacade = new BLPrpDagentFacade();
		blPrpDagentFacade.deleteByConditions(conditions);
		return null;
	}
	public Object executeCommand() throws Exception {
		Object o = null;
		o = executeDeleteByConditions();
		return o;
	}
}
