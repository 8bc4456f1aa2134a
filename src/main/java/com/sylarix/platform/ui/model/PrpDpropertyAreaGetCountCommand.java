/*
 * Counts property-area records that match a condition string by passing the stored string to a new
 * facade's getCount when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDpropertyAreaFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDpropertyAreaGetCountCommand extends BaseCommand {
    private String stringConditions;

    public PrpDpropertyAreaGetCountCommand(String conditions) throws Exception {
        stringConditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception  {
        BLPrpDpropertyAreaFacade blPrpDpropertyArea = new BLPrpDpropertyAreaFacade();
        // The int count is boxed into an Integer so it can be returned as Object, and callers must
        // cast it back.
        return new Integer(blPrpDpropertyArea.getCount(stringConditions));
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        object=executeCommandStringImpl();
        return object;
    }
}
