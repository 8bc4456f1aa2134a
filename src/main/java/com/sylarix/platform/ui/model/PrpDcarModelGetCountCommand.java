/*
 * Counts the PrpDcarModel records matching a condition string, using getCount on a fresh
 * BLPrpDcarModelFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelGetCountCommand extends BaseCommand {

    private String conditions;

    public PrpDcarModelGetCountCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDcarModelFacade blPrpDcarModelFacade = new BLPrpDcarModelFacade();
        // The int is boxed into an Integer to fit the Object return type. For example, a count of
        // 0 comes back as Integer 0, not null.
        return new Integer(blPrpDcarModelFacade.getCount(conditions));
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeCommandStringImpl();
        return object;
    }

}
