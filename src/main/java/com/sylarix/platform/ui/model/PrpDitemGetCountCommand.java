/*
 * Counts item rows matching a conditions string through BLPrpDitemFacade.getCount.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDitemFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDitemGetCountCommand extends  BaseCommand {

	private String conditions;

	public PrpDitemGetCountCommand(String conditions) throws Exception {
		this.conditions = conditions;
	}
	
	private Object getCountImpl() throws Exception {
		BLPrpDitemFacade facade = new BLPrpDitemFacade();
		// Boxing the int lets the count pass through executeCommand's Object return type; callers
		// unbox it from Integer.
		return new Integer(facade.getCount(conditions));
	}

	public Object executeCommand() throws Exception {
		Object _ret_ = null;

		_ret_ = getCountImpl();
		return _ret_;
	}
}
