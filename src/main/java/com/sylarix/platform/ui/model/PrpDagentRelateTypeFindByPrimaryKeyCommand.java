/*
 * Fetches one relate-type record by agent code and agent type, captured at construction and passed
 * to BLPrpDagentRelateTypeFacade.findByPrimaryKey when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentRelateTypeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentRelateTypeFindByPrimaryKeyCommand extends BaseCommand {
    private String agentType;
    private String agentCode;

    /**
     * Takes agentCode first and agentType second, the order the facade call uses.
     */
    public PrpDagentRelateTypeFindByPrimaryKeyCommand(String agentCode,String agentType) throws Exception{
        this.agentCode=agentCode;
        this.agentType=agentType;
    }

    private Object executeCommandStringStringImpl() throws Exception {
        BLPrpDagentRelateTypeFacade  bLPrpDagentRelateTypeFacade =new BLPrpDagentRelateTypeFacade();
        // Returned unchanged; the value for a missing record depends on the facade, and swapping
        // the two String keys would still compile.
        return bLPrpDagentRelateTypeFacade.findByPrimaryKey(agentCode,agentType);
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        object=executeCommandStringStringImpl();
        return object;
    }
}
