/*
 * Deletes all PrpDarticle rows matched by a conditions string. The string goes unchanged to a new
 * facade when executeCommand runs, and null is returned afterwards.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDarticleFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDarticleDeleteByConditionsCommand extends BaseCommand {

	private String conditions; 

    /**
     * Constructor
     * 
     */
    public PrpDarticleDeleteByConditionsCommand(String conditions) throws Exception{
    	// No checks are made on the string here, including for null or empty text.
    	this.conditions = conditions;
    }

    private Object deleteByConditionsImpl() throws Exception{
        BLPrpDarticleFacade blPrpDarticleFacade = new BLPrpDarticleFacade();
        blPrpDarticleFacade.deleteByConditions(this.conditions);
 		return null;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        object = this.deleteByConditionsImpl();
        return object;
    }
}
