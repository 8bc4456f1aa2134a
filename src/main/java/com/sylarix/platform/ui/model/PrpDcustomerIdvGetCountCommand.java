/*
 * Counts individual customer records that match a conditions string, using the individual customer
 * facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerIdvFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerIdvGetCountCommand extends BaseCommand {
    /**
     * String
     */
    private String conditions;

    /**
     * PrpDcustomerIdvGetCountCommand
     * @param conditions String
     * @throws Exception
     */
    public PrpDcustomerIdvGetCountCommand(
        String conditions) throws Exception {

        this.conditions = conditions;
    }

    private Object executeImpl() throws Exception {
        BLPrpDcustomerIdvFacade facade = new BLPrpDcustomerIdvFacade();
        // The int count is boxed into an Integer so it fits the Object return type; a count of 3
        // comes back as Integer 3, which callers cast and unbox.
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
