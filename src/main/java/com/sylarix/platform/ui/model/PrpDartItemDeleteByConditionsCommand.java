/*
 * Deletes all PrpDartItem rows matched by a conditions string, delegating to a new facade when
 * executeCommand runs and returning null afterwards.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDartItemFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDartItemDeleteByConditionsCommand extends BaseCommand {

	private String conditions;

    /**
     * Constructor
     * 
     */
    public PrpDartItemDeleteByConditionsCommand(String conditions) throws Exception{
    	// Stored verbatim; the command adds no checks before the facade receives it.
    	this.conditions=conditions;
    }

    private Object deleteByConditionsImpl() throws Exception{
        BLPrpDartItemFacade blPrpDartItemFacade = new BLPrpDartItemFacade();
        blPrpDartItemFacade.deleteByConditions(this.conditions);
 		return null;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        object = this.deleteByConditionsImpl();
        return object;
    }
}
