/*
 * Deletes one handler record by its code: the constructor stores the code, and executeCommand
 * passes it to BLPrpDagentHandlerFacade.delete on a facade built at that moment.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentHandlerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentHandlerDeleteCommand extends BaseCommand {
    private String agentHandlerCode;

    public PrpDagentHandlerDeleteCommand(String agentHandlerCode) throws Exception{
        this.agentHandlerCode=agentHandlerCode;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDagentHandlerFacade  bLPrpDagentHandlerFacade =new BLPrpDagentHandlerFacade();
        bLPrpDagentHandlerFacade.delete(agentHandlerCode);
        // Returns null whether or not a matching record existed; only an exception from the facade
        // signals a failure.
        return null;
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        object=executeCommandStringImpl();
        return object;
    }
}
