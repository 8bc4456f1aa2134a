/*
 * Deletes every PrpDcarModelAlias record matched by a condition string. The constructor stores the
 * string, and executeCommand passes it unchanged to deleteByConditions on a newly created
 * BLPrpDcarModelAliasFacade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelAliasFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelAliasDeleteByConditionsCommand extends BaseCommand {

    private String conditions;

    public PrpDcarModelAliasDeleteByConditionsCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    /**
     * A fresh facade is built on each call, so nothing carries over between executions, and the
     * caller always receives null.
     */
    private Object executeCommandStringImpl() throws Exception {
        BLPrpDcarModelAliasFacade blPrpDcarModelAliasFacade = new BLPrpDcarModelAliasFacade();
        blPrpDcarModelAliasFacade.deleteByConditions(conditions);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeCommandStringImpl();
        return object;
    }

}
