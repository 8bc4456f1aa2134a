/*
 * Counts rate records that match a stored conditions string, using BLPrpDagentRateFacade.getCount
 * when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentRateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentRateGetCountCommand extends BaseCommand {
    private String conditions;

    public PrpDagentRateGetCountCommand(String conditions) throws Exception{
        this.conditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDagentRateFacade  bLPrpDagentRateFacade =new BLPrpDagentRateFacade();
        // The int from getCount is boxed into an Integer because executeCommand returns Object.
        return new Integer(bLPrpDagentRateFacade.getCount(conditions));
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        object=executeCommandStringImpl();
        return object;
    }
}
