/*
 * Asks BLSmc_menuFacade.configMenu for a menu result built from a user code, a system code and a
 * menu style. The three strings are stored by the constructor and forwarded in that order. Unlike
 * the insert-style commands, the facade's return value is passed back unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSmc_menuFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * Smc_menu的命令：经BLSmc_menuFacade.configMenu执行
 */
public class Smc_menuConfigMenuCommand extends BaseCommand {
    private String stringUserCode;
    private String stringSystemCode;
    private String stringMenuStyle;

    public Smc_menuConfigMenuCommand(String userCode, String systemCode, String menuStyle) throws Exception {
        stringUserCode = userCode;
        stringSystemCode = systemCode;
        stringMenuStyle = menuStyle;
    }

    /**
     * A fresh facade per run means repeated runs depend only on the three stored strings.
     */
    private Object executeCommandStringStringStringImpl() throws Exception {
        BLSmc_menuFacade facade = new BLSmc_menuFacade();
        return facade.configMenu(stringUserCode, stringSystemCode, stringMenuStyle);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringStringStringImpl();
    }
}
