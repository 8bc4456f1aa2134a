/*
 * Deletes PrpDreport records that match a condition string by passing it to
 * BLPrpDreportFacade.deleteByConditions when executeCommand runs; the result is always null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreportFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreportDeleteByConditionsCommand extends BaseCommand{
	private String stringConditions;
	
	public PrpDreportDeleteByConditionsCommand(String conditions) throws Exception
	{
    	stringConditions = conditions;
	}	
	
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDreportFacade blPrpDreportFacade = new BLPrpDreportFacade();
		// The condition string goes to the facade exactly as stored, because this class neither
		// checks it nor changes it.
		blPrpDreportFacade.deleteByConditions(this.stringConditions);
        return null;
	}
	
	public Object executeCommand() throws Exception {
    	Object object = null;

		object = this.executeCommandStringImpl();
    	
    	return object;
    }
}
