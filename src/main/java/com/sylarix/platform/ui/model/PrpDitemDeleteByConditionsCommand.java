/*
 * Deletes every item row matched by a conditions string, which is passed unchanged to
 * BLPrpDitemFacade.deleteByConditions; the command returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDitemFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDitemDeleteByConditionsCommand extends  BaseCommand {

	private String conditions;

	public PrpDitemDeleteByConditionsCommand(String conditions) throws Exception {
		this.conditions = conditions;
	}
	
	/**
	 * What an empty or null conditions string removes is decided by the facade, not here.
	 */
	private Object deleteByConditionsImpl() throws Exception {
		BLPrpDitemFacade facade = new BLPrpDitemFacade();
		facade.deleteByConditions(conditions);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object _ret_ = null;

		_ret_ = deleteByConditionsImpl();

		return _ret_;
	}
}
