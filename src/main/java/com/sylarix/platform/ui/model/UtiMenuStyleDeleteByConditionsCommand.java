/*
 * Deletes the menu style records that match a conditions string through a new
 * BLUtiMenuStyleFacade, and returns null on success.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMenuStyleFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiMenuStyleDeleteByConditionsCommand extends BaseCommand {
    private String stringConditions;

    public UtiMenuStyleDeleteByConditionsCommand(String conditions) throws Exception {
        stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {

        BLUtiMenuStyleFacade facade = new BLUtiMenuStyleFacade();
        facade.deleteByConditions(stringConditions);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandStringImpl();

        return object;
    }
}
