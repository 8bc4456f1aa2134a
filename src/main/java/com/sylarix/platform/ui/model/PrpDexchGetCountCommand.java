/*
 * Wraps a count query on BLPrpDexchFacade. The constructor stores the condition string, and
 * executeCommand later returns the getCount result of a newly made facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDexchFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDexchGetCountCommand extends BaseCommand { 
	private String stringConditions; 

	public PrpDexchGetCountCommand(String conditions)
			throws Exception { 
		this.stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpDexchFacade facade = new BLPrpDexchFacade();

		// Boxes the int count into an Integer so it fits the Object return type of executeCommand.
		return new Integer(facade.getCount(this.stringConditions));
	} 

	public Object executeCommand() throws Exception {
		Object object = null; 
		
			object = this.executeCommandStringImpl();;
		 
		return object;

	} 
}
