/*
 * Counts the PrpDreport records that match a condition string using
 * BLPrpDreportFacade.getCountDistinct rather than getCount, and returns the number boxed as an
 * Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreportFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreportGetCountDistinctCommand extends BaseCommand{
	
	private String stringConditions;
	public PrpDreportGetCountDistinctCommand(String conditions) throws Exception
    {
		stringConditions = conditions;
	}
	
	private Object executeCommandStringImpl() throws Exception {
    	BLPrpDreportFacade blPrpDreportFacade = new BLPrpDreportFacade();
        int count = blPrpDreportFacade.getCountDistinct(this.stringConditions);
        // The boxed value is never null, so a count of 0 arrives as Integer 0.
        return new Integer(count);
    }

	public Object executeCommand() throws Exception {
    	Object object = null;
		object = this.executeCommandStringImpl();
    	return object;
    }
}
