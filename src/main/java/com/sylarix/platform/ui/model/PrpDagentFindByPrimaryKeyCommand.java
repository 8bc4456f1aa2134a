/*
 * Looks up one agent record by its code: the constructor only stores the key, and executeCommand
 * later hands it to a new BLPrpDagentFacade and returns whatever findByPrimaryKey gives back.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentFindByPrimaryKeyCommand extends BaseCommand {
    private String agentCode;

    public PrpDagentFindByPrimaryKeyCommand(String agentCode) throws Exception{
        this.agentCode=agentCode;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDagentFacade  bLPrpDagentFacade =new BLPrpDagentFacade();
        // The result comes back typed as Object, so callers must cast it to the type the facade
        // returns.
        return bLPrpDagentFacade.findByPrimaryKey(agentCode);
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        object=executeCommandStringImpl();
        return object;
    }
}
