/*
 * Deletes every PrpDcarModelGroup record matched by a condition string. The constructor stores the
 * string, and executeCommand passes it unchanged to deleteByConditions on a newly created
 * BLPrpDcarModelGroupFacade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelGroupDeleteByConditionsCommand extends BaseCommand {

    private String conditions;

    public PrpDcarModelGroupDeleteByConditionsCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    /**
     * A new facade is built on each execution, so nothing carries over between calls, and the
     * result is always null.
     */
    private Object executeCommandStringImpl() throws Exception {
        BLPrpDcarModelGroupFacade blPrpDcarModelGroupFacade = new BLPrpDcarModelGroupFacade();
        blPrpDcarModelGroupFacade.deleteByConditions(conditions);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeCommandStringImpl();
        return object;
    }

}
