/*
 * Counts rate-condition CI records that match a condition string by passing the stored string to a
 * new facade's getCount when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateCondCIFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrateCondCIGetCountCommand extends BaseCommand {
    private String stringConditions;

    public PrpDrateCondCIGetCountCommand(String conditions) throws Exception {
        stringConditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception  {
        BLPrpDrateCondCIFacade blPrpDrateCondCI = new BLPrpDrateCondCIFacade();
        // The int count is boxed into an Integer for the Object return type, so callers must cast
        // it back.
        return new Integer(blPrpDrateCondCI.getCount(stringConditions));
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        object=executeCommandStringImpl();
        return object;
    }
}
