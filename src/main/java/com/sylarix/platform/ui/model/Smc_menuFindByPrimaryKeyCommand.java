/*
 * Fetches one Smc_menu record by numeric id through a new BLSmc_menuFacade's findByPrimaryKey. The
 * result is returned as is, so whatever the facade yields for an unknown id reaches the caller
 * unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSmc_menuFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * Smc_menu的命令：经BLSmc_menuFacade.findByPrimaryKey执行
 */
public class Smc_menuFindByPrimaryKeyCommand extends BaseCommand {
    private long longId;

    public Smc_menuFindByPrimaryKeyCommand(long id) throws Exception {
        longId = id;
    }

    private Object executeCommandlongImpl() throws Exception {
        BLSmc_menuFacade facade = new BLSmc_menuFacade();
        return facade.findByPrimaryKey(longId);
    }

    public Object executeCommand() throws Exception {
        return executeCommandlongImpl();
    }
}
