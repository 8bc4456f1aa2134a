/*
 * Counts personal customer records that match a conditions string, using the personal customer
 * facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerPersonFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerPersonGetCountCommand extends BaseCommand {
    /**
     * String
     */
    private String conditions;

    /**
     * PrpDcustomerPersonGetCountCommand
     * @param conditions String
     * @throws Exception
     */
    public PrpDcustomerPersonGetCountCommand(String conditions) throws
        Exception {

        this.conditions = conditions;
    }

    private Object executeImpl() throws Exception {
        BLPrpDcustomerPersonFacade facade = new BLPrpDcustomerPersonFacade();
        // The int count is boxed into an Integer to fit the Object return type; a count of 0 comes
        // back as Integer 0, not null.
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
