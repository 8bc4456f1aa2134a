/*
 * Fetches one menu by its menu ID. executeCommand creates a new BLUtiMenuFacade and returns its
 * findByPrimaryKey result as is.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMenuFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiMenuFindByPrimaryKeyCommand extends BaseCommand {
    private String stringMenuID;

    public UtiMenuFindByPrimaryKeyCommand(String menuID) throws Exception {
        stringMenuID = menuID;
    }

    private Object executeCommandStringImpl() throws Exception {

        BLUtiMenuFacade facade = new BLUtiMenuFacade();
        return facade.findByPrimaryKey(stringMenuID);
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandStringImpl();

        return object;
    }
}
