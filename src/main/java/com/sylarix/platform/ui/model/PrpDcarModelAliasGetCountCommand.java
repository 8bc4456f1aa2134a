/*
 * Counts the PrpDcarModelAlias records matching a condition string by passing the string to
 * getCount on a new BLPrpDcarModelAliasFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelAliasFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelAliasGetCountCommand extends BaseCommand {

    private String conditions;

    public PrpDcarModelAliasGetCountCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDcarModelAliasFacade blPrpDcarModelAliasFacade = new BLPrpDcarModelAliasFacade();
        // The facade's int count is boxed into an Integer because executeCommand returns Object.
        // For example, a count of 7 reaches the caller as Integer 7.
        return new Integer(blPrpDcarModelAliasFacade.getCount(conditions));
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeCommandStringImpl();
        return object;
    }

}
