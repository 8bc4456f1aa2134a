/*
 * Removes records through deleteByConditions on a new BLPrpDkindFacade. The constructor stores the
 * conditions string, and executeCommand passes it on unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindDeleteByConditionsCommand extends BaseCommand {
    private java.lang.String conditions;

    public PrpDkindDeleteByConditionsCommand(java.lang.String conditions)
            throws Exception {
        super();

        this.conditions = conditions;
    }

    private Object executeCommandStringImpl()
            throws Exception {
        BLPrpDkindFacade blPrpDkindFacade=new BLPrpDkindFacade();
        blPrpDkindFacade.deleteByConditions(this.conditions);
        // The command returns null after the delete, so the caller gets no count or status back,
        // only exceptions on failure.
        return null;
    }

    public Object executeCommand()
            throws Exception {
        Object queueResponse = null;

        queueResponse = executeCommandStringImpl();

        return queueResponse;
    }
}
