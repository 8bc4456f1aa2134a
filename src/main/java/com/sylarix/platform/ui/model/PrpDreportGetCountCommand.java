/*
 * Counts the PrpDreport records that match a condition string, using BLPrpDreportFacade.getCount,
 * and returns the count as an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreportFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreportGetCountCommand extends BaseCommand{
	
	private String stringConditions;
	
	public PrpDreportGetCountCommand(String conditions) throws Exception
	{
		stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
        BLPrpDreportFacade blPrpDreportFacade = new BLPrpDreportFacade();
        int count = blPrpDreportFacade.getCount(this.stringConditions);
        // Boxing is needed for the Object return type; a count of 12 becomes Integer 12, which
        // callers unbox after a cast.
        return new Integer(count);
    }

	public Object executeCommand() throws Exception {
    	Object object = null;
		object = this.executeCommandStringImpl();
    	return object;
    }
}
