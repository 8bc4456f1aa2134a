/*
 * Counts PrpDartItem records matching a conditions string through a new facade when executeCommand
 * runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDartItemFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDartItemGetCountCommand extends BaseCommand {

	private String conditions;
    /**
     * Constructor
     * 
     */
    public PrpDartItemGetCountCommand(String conditions) throws Exception{
    	this.conditions=conditions;
    }

    private Object getCountImpl() throws Exception{
        BLPrpDartItemFacade blPrpDartItemFacade = new BLPrpDartItemFacade();
        // The count is wrapped in an Integer because executeCommand returns Object; callers cast
        // it back.
        Object object = new Integer(blPrpDartItemFacade.getCount(this.conditions));
 		return object;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        object = this.getCountImpl();
        return object;
    }
}
