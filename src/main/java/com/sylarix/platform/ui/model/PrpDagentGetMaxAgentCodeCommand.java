/*
 * Asks BLPrpDagentFacade for the highest agent code under a conditions string, stored at
 * construction and passed on unchanged when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentGetMaxAgentCodeCommand extends BaseCommand{
    private String conditions;

    public PrpDagentGetMaxAgentCodeCommand(String conditions) throws Exception{
        this.conditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDagentFacade  bLPrpDagentFacade =new BLPrpDagentFacade();
        // The result is returned as is; its type, and its value when nothing matches, are decided
        // by getMaxAgentCode.
        return bLPrpDagentFacade.getMaxAgentCode(conditions);
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        object=executeCommandStringImpl();
        return object;
    }
}
