/*
 * Obtains the next key value for a key code from BLUtiMaxKeyNoFacade.getNextKey, passing the
 * increment captured at construction. The result is returned boxed as an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMaxKeyNoFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiMaxKeyNoGetNextKeyCommand extends BaseCommand {
    private String stringKeyCode;
    private int intIncValue;

    public UtiMaxKeyNoGetNextKeyCommand(String keyCode, int incValue) throws Exception {
        stringKeyCode = keyCode;
        // The increment is forwarded exactly as given, with no sign or range check here.
        intIncValue = incValue;
    }

    private Object executeCommandStringintImpl() throws Exception {

        BLUtiMaxKeyNoFacade facade = new BLUtiMaxKeyNoFacade();
        return new Integer(facade.getNextKey(stringKeyCode, intIncValue));
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandStringintImpl();

        return object;
    }
}
