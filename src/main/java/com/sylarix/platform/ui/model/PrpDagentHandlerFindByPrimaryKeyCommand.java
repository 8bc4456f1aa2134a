/*
 * Fetches one handler record by its code: the code is captured at construction, and executeCommand
 * passes it to a fresh BLPrpDagentHandlerFacade and returns the findByPrimaryKey result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentHandlerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentHandlerFindByPrimaryKeyCommand extends BaseCommand {
    private String agentHandlerCode;

    public PrpDagentHandlerFindByPrimaryKeyCommand(String agentHandlerCode) throws Exception{
        this.agentHandlerCode=agentHandlerCode;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDagentHandlerFacade  bLPrpDagentHandlerFacade =new BLPrpDagentHandlerFacade();
        // Returned without any check; what a missing record yields depends on the facade.
        return bLPrpDagentHandlerFacade.findByPrimaryKey(agentHandlerCode);
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        object=executeCommandStringImpl();
        return object;
    }
}
