/*
 * Deletes every PrpDcarModel record matched by a condition string. The constructor stores the
 * string, and executeCommand forwards it unchanged to deleteByConditions on a newly built
 * BLPrpDcarModelFacade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelDeleteByConditionsCommand extends BaseCommand {

    private String conditions;

    public PrpDcarModelDeleteByConditionsCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    /**
     * A new facade is built on every execution, so repeated calls share no facade state.
     */
    private Object executeCommandStringImpl() throws Exception {
        BLPrpDcarModelFacade blPrpDcarModelFacade = new BLPrpDcarModelFacade();
        blPrpDcarModelFacade.deleteByConditions(conditions);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeCommandStringImpl();
        return object;
    }

}
