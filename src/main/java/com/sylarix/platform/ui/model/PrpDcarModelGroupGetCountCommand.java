/*
 * Counts the PrpDcarModelGroup records matching a condition string by calling getCount on a new
 * BLPrpDcarModelGroupFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelGroupGetCountCommand extends BaseCommand {

    private String conditions;

    public PrpDcarModelGroupGetCountCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDcarModelGroupFacade blPrpDcarModelGroupFacade = new BLPrpDcarModelGroupFacade();
        // The int count is boxed into an Integer because executeCommand returns Object. For
        // example, a count of 12 arrives as Integer 12.
        return new Integer(blPrpDcarModelGroupFacade.getCount(conditions));
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeCommandStringImpl();
        return object;
    }

}
