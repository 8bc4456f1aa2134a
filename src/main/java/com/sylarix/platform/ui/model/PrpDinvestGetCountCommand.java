/*
 * Counts records matching a conditions string by calling BLPrpDinvestFacade.getCount on execution.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDinvestFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 投资类型表 
 */

public class PrpDinvestGetCountCommand extends  BaseCommand {

	private String conditions;

	public PrpDinvestGetCountCommand(String conditions) throws Exception {
		this.conditions = conditions;
	}
	
	private Object getCountImpl() throws Exception {
		BLPrpDinvestFacade facade = new BLPrpDinvestFacade();
		// The int count is boxed into an Integer so it can pass through executeCommand's Object
		// return; callers cast it back.
		return new Integer(facade.getCount(conditions));
	}

	public Object executeCommand() throws Exception {
		Object _ret_ = null;

		_ret_ = getCountImpl();
		return _ret_;
	}
}
