/*
 * Counts unit customer records that match a conditions string, using the unit customer facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerUnitFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerUnitGetCountCommand extends BaseCommand {
    /**
     * String
     */
    private String conditions;

    /**
     * PrpDcustomerUnitGetCountCommand
     * @param conditions String
     * @throws Exception
     */
    public PrpDcustomerUnitGetCountCommand(
        String conditions) throws Exception {

        this.conditions = conditions;
    }

    private Object executeImpl() throws Exception {
        BLPrpDcustomerUnitFacade facade = new BLPrpDcustomerUnitFacade();
        // The int count is boxed into an Integer to fit the Object return type; a count of 5 comes
        // back as Integer 5 for callers to cast and unbox.
        return new Integer(facade.getCount(conditions));
    }

    /**
     * executeCommand
     * @return Object
     * @throws Exception
     */
    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeImpl();
        return object;
    }
}
