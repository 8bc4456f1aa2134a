/*
 * Deletes every PrpDareaGroup row matched by a conditions string. The string goes unchanged to a
 * new facade when executeCommand runs, and null is returned afterwards.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDareaGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDareaGroupDeleteByConditionsCommand extends BaseCommand {

	private String conditions;

    /**
     * Constructor
     * 
     */
    public PrpDareaGroupDeleteByConditionsCommand(String conditions) throws Exception{
    	// The conditions text is kept verbatim; the facade decides what it filters on.
    	this.conditions=conditions;
    }

    private Object deleteByConditionsImpl() throws Exception{
        BLPrpDareaGroupFacade blPrpDareaGroupFacade = new BLPrpDareaGroupFacade();
        blPrpDareaGroupFacade.deleteByConditions(this.conditions);
 		return null;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        object = this.deleteByConditionsImpl();
        return object;
    }
}
