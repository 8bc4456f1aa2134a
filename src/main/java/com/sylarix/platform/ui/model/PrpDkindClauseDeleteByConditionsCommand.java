/*
 * Removes records through deleteByConditions of BLPrpDkindClauseFacade. The constructor stores the
 * conditions string, and executeCommand passes it along unchanged on a new facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindClauseFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindClauseDeleteByConditionsCommand extends BaseCommand {
    private java.lang.String conditions;

    public PrpDkindClauseDeleteByConditionsCommand(java.lang.String conditions)
            throws Exception {
        super();

        this.conditions = conditions;
    }

    private Object executeCommandStringImpl()
            throws Exception {
        BLPrpDkindClauseFacade blPrpDkindClauseFacade=new BLPrpDkindClauseFacade();
        blPrpDkindClauseFacade.deleteByConditions(this.conditions);
        // The command returns null after the call, so nothing about how many records were affected
        // comes back to the caller.
        return null;
    }

    public Object executeCommand()
            throws Exception {
        Object queueResponse = null;

        queueResponse = executeCommandStringImpl();

        return queueResponse;
    }
}
