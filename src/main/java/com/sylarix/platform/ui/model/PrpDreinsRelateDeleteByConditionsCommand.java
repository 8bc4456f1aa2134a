/*
 * Deletes PrpDreinsRelate records that match a condition string through
 * BLPrpDreinsRelateFacade.deleteByConditions; the only value handed back to the caller is null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreinsRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreinsRelateDeleteByConditionsCommand extends BaseCommand{
	private String stringConditions;
	
	public PrpDreinsRelateDeleteByConditionsCommand(String conditions) throws Exception
	{
		stringConditions = conditions;
	}	
	
	private Object executeCommandStringImpl() throws Exception{
		// The facade is created on each execution rather than kept in a field, so every run starts
		// from a new instance; exceptions from the facade propagate.
		BLPrpDreinsRelateFacade blPrpDreinsRelateFacade = new BLPrpDreinsRelateFacade();
		blPrpDreinsRelateFacade.deleteByConditions(this.stringConditions);
        return null;
	}
	
	public Object executeCommand() throws Exception {
    	Object object = null;

		object = this.executeCommandStringImpl();
    	
    	return object;
    }
}
