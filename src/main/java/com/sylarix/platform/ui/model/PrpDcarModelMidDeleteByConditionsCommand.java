/*
 * Deletes every PrpDcarModelMid record matched by a condition string. The constructor stores the
 * string, and executeCommand forwards it unchanged to deleteByConditions on a newly created
 * BLPrpDcarModelMidFacade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelMidFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelMidDeleteByConditionsCommand extends BaseCommand {

    private String conditions;

    public PrpDcarModelMidDeleteByConditionsCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    /**
     * Each execution builds its own facade, so no state is shared between calls, and the caller
     * always gets null.
     */
    private Object executeCommandStringImpl() throws Exception {
        BLPrpDcarModelMidFacade blPrpDcarModelMidFacade = new BLPrpDcarModelMidFacade();
        blPrpDcarModelMidFacade.deleteByConditions(conditions);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeCommandStringImpl();
        return object;
    }

}
