/*
 * Defers a row count on the factor facade. The constructor stores the conditions string, and
 * executeCommand returns the getCount result from a newly built facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDfactorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDfactorGetCountCommand extends BaseCommand{

    public PrpDfactorGetCountCommand (String conditions) throws Exception {
        stringConditions=conditions;
    }

    private Object executeCommandStringImpl () throws Exception {
        BLPrpDfactorFacade facade = new BLPrpDfactorFacade();
    
        // The int count is boxed into an Integer because executeCommand must return an Object.
        return new Integer(facade.getCount(stringConditions));
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        object = executeCommandStringImpl();
        return object;
    }

    private String stringConditions;
}
