/*
 * Returns the number of PrpDcurrency records that satisfy a condition string, as reported by
 * BLPrpDcurrencyFacade.getCount.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcurrencyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类提供的预定义的服务，包括：
 * executeCommandStringImpl
 */
public class PrpDcurrencyGetCountCommand extends BaseCommand {
    private String stringConditions;

    public PrpDcurrencyGetCountCommand(String conditions) throws Exception {
        stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDcurrencyFacade facade = new BLPrpDcurrencyFacade();
        // Boxing the int lets it fit the Object return of executeCommand; a getCount of 0 comes
        // back as an Integer holding 0, not as null.
        return new Integer(facade.getCount(stringConditions));
    }

    public Object executeCommand() throws Exception {

        Object object = null;

        object = executeCommandStringImpl();

        return object;
    }

}
