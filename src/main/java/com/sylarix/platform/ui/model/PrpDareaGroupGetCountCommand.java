/*
 * Counts PrpDareaGroup records that match a conditions string, delegating to a new facade when
 * executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDareaGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDareaGroupGetCountCommand extends BaseCommand {

	private String conditions;
    /**
     * Constructor
     * 
     */
    public PrpDareaGroupGetCountCommand(String conditions) throws Exception{
    	this.conditions=conditions;
    }

    private Object getCountImpl() throws Exception{
        BLPrpDareaGroupFacade blPrpDareaGroupFacade = new BLPrpDareaGroupFacade();
        // The count is wrapped in an Integer so it can be returned as Object; callers cast it
        // back.
        Object object = new Integer(blPrpDareaGroupFacade.getCount(this.conditions));
 		return object;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        object = this.getCountImpl();
        return object;
    }
}
