/*
 * Counts agreement process records that match a conditions string, running the count through a new
 * facade when executeCommand is called.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementProcessFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreementProcessGetCountCommand extends BaseCommand {

	private String conditions;
    /**
     * Constructor
     * 
     */
    public PrpDagreementProcessGetCountCommand(String conditions)throws Exception{
    	this.conditions = conditions;
    }

    private Object getCountImpl() throws Exception{
        BLPrpDagreementProcessFacade blPrpDagreementProcessFacade = new BLPrpDagreementProcessFacade();
        // The facade's count is wrapped in an Integer so it can go out through the Object return;
        // callers cast the result back to Integer.
        Object object = new Integer(blPrpDagreementProcessFacade.getCount(this.conditions));
 		return object;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        object = this.getCountImpl();
        return object;
    }
}
