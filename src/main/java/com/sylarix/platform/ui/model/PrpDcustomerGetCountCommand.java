/*
 * Asks BLPrpDcustomerFacade for the count of PrpDcustomer records matching a condition string, and
 * returns it boxed.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类提供的预定义的服务，包括：
 * executeCommandStringImpl
 */
public class PrpDcustomerGetCountCommand extends BaseCommand {
    private String stringConditions;

    public PrpDcustomerGetCountCommand(String conditions) throws Exception {
        stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDcustomerFacade facade = new BLPrpDcustomerFacade();
        // getCount yields an int; wrapping it in an Integer lets it pass through the Object-typed
        // executeCommand, so a count of 12 comes back as Integer 12.
        return new Integer(facade.getCount(stringConditions));
    }

    public Object executeCommand() throws Exception {

        Object object = null;

        object = executeCommandStringImpl();

        return object;
    }

}
