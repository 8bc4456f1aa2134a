/*
 * Deletes one relate-type record keyed by agent code and agent type; both are stored by the
 * constructor and passed to BLPrpDagentRelateTypeFacade.delete when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentRelateTypeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentRelateTypeDeleteCommand extends BaseCommand {
    private String agentType;
    private String agentCode;

    /**
     * Takes agentCode first and agentType second, the order used for the facade call.
     */
    public PrpDagentRelateTypeDeleteCommand(String agentCode,String agentType) throws Exception{
        this.agentCode=agentCode;
        this.agentType=agentType;
    }

    private Object executeCommandStringStringImpl() throws Exception {
        BLPrpDagentRelateTypeFacade  bLPrpDagentRelateTypeFacade =new BLPrpDagentRelateTypeFacade();
        // Both keys are Strings, so swapping them here would still compile but would target a
        // different record.
        bLPrpDagentRelateTypeFacade.delete(agentCode,agentType);
        // Returns null whether or not a record was found.
        return null;
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        object=executeCommandStringStringImpl();
        return object;
    }
}
