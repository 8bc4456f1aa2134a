/*
 * Counts handler records that match a conditions string, passing the stored string to
 * BLPrpDagentHandlerFacade.getCount when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentHandlerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentHandlerGetCountCommand extends BaseCommand {
    private String conditions;

    public PrpDagentHandlerGetCountCommand(String conditions) throws Exception{
        this.conditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDagentHandlerFacade  bLPrpDagentHandlerFacade =new BLPrpDagentHandlerFacade();
        // The primitive count is boxed into an Integer so it can travel through the Object return
        // of executeCommand.
        return new Integer(bLPrpDagentHandlerFacade.getCount(conditions));
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        object=executeCommandStringImpl();
        return object;
    }
}
