/*
 * Wraps a conditional delete on BLPrpDdeprecateRateFacade. The constructor stores the condition
 * string, and executeCommand later passes it to deleteByConditions on a fresh facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdeprecateRateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDdeprecateRateDeleteByConditionsCommand extends BaseCommand { 
	private String stringConditions; 

	public PrpDdeprecateRateDeleteByConditionsCommand(String conditions)
			throws Exception { 
		this.stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpDdeprecateRateFacade facade = new BLPrpDdeprecateRateFacade(); 
 
		facade.deleteByConditions(this.stringConditions);
		// A delete gives no result, so executeCommand yields null, and errors surface only as
		// exceptions.
		return null;
	}
 

	public Object executeCommand() throws Exception {
		Object object = null; 
		
			object = this.executeCommandStringImpl();;
		 
		return object;
	} 
}
