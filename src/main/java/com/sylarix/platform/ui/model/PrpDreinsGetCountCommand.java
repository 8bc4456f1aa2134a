/*
 * Counts the PrpDreins records that match a condition string, using BLPrpDreinsFacade.getCount,
 * and returns the count boxed as an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreinsFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreinsGetCountCommand  extends BaseCommand{
	
	private String stringConditions;
	
	public PrpDreinsGetCountCommand(String conditions) throws Exception
	{
    	stringConditions = conditions;
	}
	
	private Object executeCommandStringImpl() throws Exception {
        BLPrpDreinsFacade blPrpDreinsFacade = new BLPrpDreinsFacade();
    	int count = blPrpDreinsFacade.getCount(this.stringConditions);
    	// Boxing lets the int fit executeCommand's Object return type; a count of 5 comes back as
    	// Integer 5, which the caller casts back.
    	return new Integer(count);
    }

	public Object executeCommand() throws Exception {
    	Object object = null;
		object = this.executeCommandStringImpl();
    	return object;
    }
}
