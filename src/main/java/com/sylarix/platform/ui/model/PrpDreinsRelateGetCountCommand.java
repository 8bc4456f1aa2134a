/*
 * Counts the PrpDreinsRelate records that match a condition string, using
 * BLPrpDreinsRelateFacade.getCount, and returns the number as an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreinsRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreinsRelateGetCountCommand extends BaseCommand{
	
	private String stringConditions;
	
	public PrpDreinsRelateGetCountCommand(String conditions) throws Exception
	{
		stringConditions = conditions;
	}
	
	private Object executeCommandStringImpl() throws Exception {
        BLPrpDreinsRelateFacade blPrpDreinsRelateFacade = new BLPrpDreinsRelateFacade();
    	int count = blPrpDreinsRelateFacade.getCount(stringConditions);
    	// The int is boxed so that executeCommand can return it as Object; a count of 0 comes back
    	// as Integer 0, never as null.
    	return new Integer(count);
    }

	public Object executeCommand() throws Exception {
    	Object object = null;
		object = this.executeCommandStringImpl();
    	return object;
    }
}
