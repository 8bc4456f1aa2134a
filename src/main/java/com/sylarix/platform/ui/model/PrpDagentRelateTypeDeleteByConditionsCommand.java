/*
 * Passes a stored conditions string to BLPrpDagentRelateTypeFacade.deleteByConditions when
 * executeCommand runs; constructing the command deletes nothing.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentRelateTypeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentRelateTypeDeleteByConditionsCommand extends BaseCommand {
    private String conditions;

    public PrpDagentRelateTypeDeleteByConditionsCommand(String conditions) throws Exception{
        this.conditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        // A facade is created fresh on each execution, so nothing is shared between runs.
        BLPrpDagentRelateTypeFacade  bLPrpDagentRelateTypeFacade =new BLPrpDagentRelateTypeFacade();
        bLPrpDagentRelateTypeFacade.deleteByConditions(conditions);
        // Returns null always, with no count of removed rows; failures come back as exceptions.
        return null;
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        object=executeCommandStringImpl();
        return object;
    }
}
