/*
 * Runs menu configuration for a user, system and menu style. The constructor captures the three
 * codes, and executeCommand passes them in that order to configMenu on a new BLUtiMenuFacade,
 * returning its result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMenuFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiMenuConfigMenuCommand extends BaseCommand {
    private String stringUserCode;
    private String stringSystemCode;
    private String stringMenuStyle;

    public UtiMenuConfigMenuCommand(String userCode, String systemCode, String menuStyle) throws Exception {
        stringUserCode = userCode;
        stringSystemCode = systemCode;
        stringMenuStyle = menuStyle;
    }

    private Object executeCommandStringStringStringImpl() throws Exception {

        BLUtiMenuFacade facade = new BLUtiMenuFacade();
        // The order must stay user, system, style; since all three are Strings, a swap would still
        // compile but would send the wrong values.
        return facade.configMenu(stringUserCode, stringSystemCode, stringMenuStyle);
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandStringStringStringImpl();

        return object;
    }
}
