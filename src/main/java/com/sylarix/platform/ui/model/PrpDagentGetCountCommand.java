/*
 * Counts records that match a conditions string: the constructor keeps the string, and
 * executeCommand passes it to BLPrpDagentFacade.getCount on a facade created at execution time.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentGetCountCommand extends BaseCommand {
    private String conditions;

    public PrpDagentGetCountCommand(String conditions) throws Exception{
        this.conditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDagentFacade  bLPrpDagentFacade =new BLPrpDagentFacade();
        // getCount yields a primitive int, which is boxed into an Integer because executeCommand
        // must return an Object.
        return new Integer(bLPrpDagentFacade.getCount(conditions));
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        object=executeCommandStringImpl();
        return object;
    }
}
