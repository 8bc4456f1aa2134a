/*
 * Wraps a conditional delete on BLPrpDexchFacade. The constructor stores the condition string, and
 * executeCommand later passes it to deleteByConditions on a fresh facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDexchFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDexchDeleteByConditionsCommand extends BaseCommand { 
	private String stringConditions; 

	public PrpDexchDeleteByConditionsCommand(String conditions)
			throws Exception { 
		this.stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpDexchFacade facade = new BLPrpDexchFacade(); 
 
		facade.deleteByConditions(this.stringConditions);
		// A delete gives no result, so executeCommand yields null, and errors show up only as
		// exceptions.
		return null;
	}
 

	public Object executeCommand() throws Exception {
		Object object = null; 
		
			object = this.executeCommandStringImpl();;
		 
		return object;
	} 
}
