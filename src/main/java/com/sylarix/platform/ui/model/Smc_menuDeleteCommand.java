/*
 * Deletes one Smc_menu record by its numeric id. The constructor stores the id. executeCommand
 * passes it to a new BLSmc_menuFacade's delete and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSmc_menuFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * Smc_menu的命令：经BLSmc_menuFacade.delete执行
 */
public class Smc_menuDeleteCommand extends BaseCommand {
    /**
     * Being a primitive long, the id can never be null; an unset value would simply be 0.
     */
    private long longId;

    public Smc_menuDeleteCommand(long id) throws Exception {
        longId = id;
    }

    private Object executeCommandlongImpl() throws Exception {
        BLSmc_menuFacade facade = new BLSmc_menuFacade();
        facade.delete(longId);
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandlongImpl();
    }
}
