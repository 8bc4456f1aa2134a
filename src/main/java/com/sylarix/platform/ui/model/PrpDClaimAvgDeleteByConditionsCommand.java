/*
 * Deletes PrpDClaimAvg records matching a condition string through a new BLPrpDClaimAvgFacade each
 * time the command executes. The conditions are stored at construction and passed through as
 * given, and executeCommand always returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDClaimAvgFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDClaimAvgDeleteByConditionsCommand extends BaseCommand{
	public PrpDClaimAvgDeleteByConditionsCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
    	BLPrpDClaimAvgFacade blPrpDClaimAvgFacade = new BLPrpDClaimAvgFacade();
    	blPrpDClaimAvgFacade.deleteByConditions(conditions);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeCommandStringImpl();
        return object;
    }

    private String conditions;
}
