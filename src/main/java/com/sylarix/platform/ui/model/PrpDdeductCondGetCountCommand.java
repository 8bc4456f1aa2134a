/*
 * Wraps a count query on BLPrpDdeductCondFacade. The constructor stores the condition string, and
 * executeCommand later returns the facade's getCount result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdeductCondFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDdeductCondGetCountCommand extends BaseCommand { 
	private String stringConditions; 

	public PrpDdeductCondGetCountCommand(String conditions)
			throws Exception { 
		this.stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpDdeductCondFacade facade = new BLPrpDdeductCondFacade();

		// The int count is boxed into an Integer so that it can be returned through the
		// Object-typed executeCommand.
		return new Integer(facade.getCount(this.stringConditions));
	} 

	public Object executeCommand() throws Exception {
		Object object = null; 
		
			object = this.executeCommandStringImpl();;
		 
		return object;

	} 
}
