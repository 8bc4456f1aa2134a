/*
 * Deletes rate-condition CI records that match a condition string. The constructor stores the
 * string, and executeCommand passes it to a new facade's deleteByConditions.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateCondCIFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrateCondCIDeleteByConditionsCommand extends BaseCommand {
    private String stringConditions;

    public PrpDrateCondCIDeleteByConditionsCommand(String conditions) throws Exception {
        stringConditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception  {
        BLPrpDrateCondCIFacade blPrpDrateCondCI = new BLPrpDrateCondCIFacade();
        blPrpDrateCondCI.deleteByConditions(stringConditions);
        // The delete gives no result, so this command always returns null.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        object=executeCommandStringImpl();
        return object;
    }
}
