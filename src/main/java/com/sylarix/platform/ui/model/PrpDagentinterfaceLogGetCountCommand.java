/*
 * Returns the count that the facade's getCount reports for a condition string fixed at
 * construction, boxed as an Integer so it can travel through the Object-typed executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentinterfaceLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentinterfaceLogGetCountCommand extends BaseCommand {

    private String conditions;

    public PrpDagentinterfaceLogGetCountCommand(String conditions)
        throws Exception {
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDagentinterfaceLogFacade facade = new BLPrpDagentinterfaceLogFacade();
        // The facade yields a primitive int, so wrapping it here is what lets a zero count come
        // back as an object rather than null.
        return new Integer(facade.getCount(conditions));
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandStringImpl();

        return object;
    }
}
