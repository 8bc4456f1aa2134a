/*
 * Deletes the menu style row keyed by a system code and a menu level.
 * UtiMenuStyleFindByPrimaryKeyCommand uses the same pair to look a row up.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMenuStyleFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiMenuStyleDeleteCommand extends BaseCommand {
    private int intMenuLevel;
    private String stringSystemCode;

    public UtiMenuStyleDeleteCommand(String systemCode, int menuLevel) throws Exception {
        stringSystemCode = systemCode;
        intMenuLevel = menuLevel;
    }

    private Object executeCommandStringintImpl() throws Exception {

        BLUtiMenuStyleFacade facade = new BLUtiMenuStyleFacade();
        // Arguments go in the order system code, then level, which matches the facade's delete
        // signature.
        facade.delete(stringSystemCode, intMenuLevel);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandStringintImpl();

        return object;
    }
}
