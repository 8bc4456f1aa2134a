/*
 * Returns the highest handler code under a stored conditions string, fetched from
 * BLPrpDagentHandlerFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentHandlerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentHandlerGetMaxCodeCommand extends BaseCommand {
    private String conditions;

    public PrpDagentHandlerGetMaxCodeCommand(String conditions) throws Exception{
        this.conditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDagentHandlerFacade  bLPrpDagentHandlerFacade =new BLPrpDagentHandlerFacade();
        // The facade method called is getMaxAgentHandlerCode; its result is passed back unchanged.
        return bLPrpDagentHandlerFacade.getMaxAgentHandlerCode(conditions);
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        object=executeCommandStringImpl();
        return object;
    }
}
