/*
 * Passes a stored conditions string to BLPrpDagentRateFacade.deleteByConditions when
 * executeCommand runs; construction alone changes nothing.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentRateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentRateDeleteByConditionsCommand extends BaseCommand{
    private String conditions;

    public PrpDagentRateDeleteByConditionsCommand(String conditions) throws Exception{
        this.conditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        // A new facade is created on each execution, so no state carries over between runs.
        BLPrpDagentRateFacade  bLPrpDagentRateFacade =new BLPrpDagentRateFacade();
        bLPrpDagentRateFacade.deleteByConditions(conditions);
        // Returns null always, giving no count of removed rows.
        return null;
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        object=executeCommandStringImpl();
        return object;
    }
}
