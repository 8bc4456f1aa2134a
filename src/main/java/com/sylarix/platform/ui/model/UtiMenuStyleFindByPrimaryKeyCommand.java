/*
 * Fetches one menu style by its composite key of system code and menu level. executeCommand
 * returns the facade's findByPrimaryKey result as is.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMenuStyleFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiMenuStyleFindByPrimaryKeyCommand extends BaseCommand {
    private int intMenuLevel;
    private String stringSystemCode;

    public UtiMenuStyleFindByPrimaryKeyCommand(String systemCode, int menuLevel) throws Exception {
        stringSystemCode = systemCode;
        intMenuLevel = menuLevel;
    }

    private Object executeCommandStringintImpl() throws Exception {

        BLUtiMenuStyleFacade facade = new BLUtiMenuStyleFacade();
        // The key is passed as system code first and level second, the same order the delete
        // command uses.
        return facade.findByPrimaryKey(stringSystemCode, intMenuLevel);
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandStringintImpl();

        return object;
    }
}
