/*
 * Passes a stored conditions string to BLPrpDagentHandlerFacade.deleteByConditions when
 * executeCommand runs; constructing the command touches no data.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentHandlerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentHandlerDeleteByConditionsCommand extends BaseCommand {
    private String conditions;

    public PrpDagentHandlerDeleteByConditionsCommand(String conditions) throws Exception{
        this.conditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDagentHandlerFacade  bLPrpDagentHandlerFacade =new BLPrpDagentHandlerFacade();
        // A new facade is made on each execution, so nothing is cached between runs of this
        // command.
        bLPrpDagentHandlerFacade.deleteByConditions(conditions);
        // Always null: callers learn nothing about how many rows went, and a failure reaches them
        // only as a thrown exception.
        return null;
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        object=executeCommandStringImpl();
        return object;
    }
}
