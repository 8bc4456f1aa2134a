/*
 * Removes records through deleteByConditions on a new BLPrpDkindItemFacade. The constructor stores
 * the conditions string, and executeCommand passes it on unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindItemFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindItemDeleteByConditionsCommand extends BaseCommand {
    private java.lang.String conditions;

    public PrpDkindItemDeleteByConditionsCommand(java.lang.String conditions)
            throws Exception {
        super();

        this.conditions = conditions;
    }

    private Object executeCommandStringImpl()
            throws Exception {
        BLPrpDkindItemFacade blPrpDkindItemFacade=new BLPrpDkindItemFacade();
        blPrpDkindItemFacade.deleteByConditions(this.conditions);
        // The command returns null after the call, so the caller learns of failure only through a
        // thrown exception.
        return null;
    }

    public Object executeCommand()
            throws Exception {
        Object queueResponse = null;

        queueResponse = executeCommandStringImpl();

        return queueResponse;
    }
}
