/*
 * Deletes the single menu identified by a menu ID through BLUtiMenuFacade.delete. executeCommand
 * returns null and reports failure only by exception.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMenuFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiMenuDeleteCommand extends BaseCommand {
    private String stringMenuID;

    public UtiMenuDeleteCommand(String menuID) throws Exception {
        stringMenuID = menuID;
    }

    private Object executeCommandStringImpl() throws Exception {

        BLUtiMenuFacade facade = new BLUtiMenuFacade();
        facade.delete(stringMenuID);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandStringImpl();

        return object;
    }
}
