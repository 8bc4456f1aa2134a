/*
 * Deletes PrpDreins records that match a condition string: the constructor stores the string, and
 * executeCommand passes it to BLPrpDreinsFacade.deleteByConditions and then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreinsFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreinsDeleteByConditionsCommand extends BaseCommand{
	private String stringConditions;
	
	public PrpDreinsDeleteByConditionsCommand(String conditions) throws Exception
	{
    	stringConditions = conditions;
	}	
	
	private Object executeCommandStringImpl() throws Exception{
		// A new facade is built on every execution, so no facade instance carries over between
		// commands.
		BLPrpDreinsFacade blPrpDreinsFacade = new BLPrpDreinsFacade();
		blPrpDreinsFacade.deleteByConditions(this.stringConditions);
        return null;
	}
	
	public Object executeCommand() throws Exception {
    	Object object = null;

		object = this.executeCommandStringImpl();
    	
    	return object;
    }
}
