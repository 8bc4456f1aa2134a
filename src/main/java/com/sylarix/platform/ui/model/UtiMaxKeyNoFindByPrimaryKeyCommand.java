/*
 * Looks up one max-key-number record by its key code. The constructor stores the code, and
 * executeCommand creates a new BLUtiMaxKeyNoFacade and returns whatever its findByPrimaryKey
 * yields.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMaxKeyNoFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiMaxKeyNoFindByPrimaryKeyCommand extends BaseCommand {
    private String stringKeyCode;

    public UtiMaxKeyNoFindByPrimaryKeyCommand(String keyCode) throws Exception {
        stringKeyCode = keyCode;
    }

    private Object executeCommandStringImpl() throws Exception {

        BLUtiMaxKeyNoFacade facade = new BLUtiMaxKeyNoFacade();
        return facade.findByPrimaryKey(stringKeyCode);
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandStringImpl();

        return object;
    }
}
