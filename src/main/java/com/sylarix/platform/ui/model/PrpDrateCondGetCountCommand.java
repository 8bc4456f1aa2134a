/*
 * Counts rate-condition records that match a condition string by passing the stored string to a
 * new facade's getCount when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateCondFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrateCondGetCountCommand extends BaseCommand {
    private String stringConditions;

    public PrpDrateCondGetCountCommand(String conditions) throws Exception {
        stringConditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception  {
        BLPrpDrateCondFacade blPrpDrateCond = new BLPrpDrateCondFacade();
        // The int count is boxed into an Integer for the Object return type, so callers must cast
        // it back.
        return new Integer(blPrpDrateCond.getCount(stringConditions));
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        object=executeCommandStringImpl();
        return object;
    }
}
