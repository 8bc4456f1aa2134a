/*
 * Updates an Smc_menu record. The constructor keeps a reference to the caller's DTO, so edits made
 * before execution are sent. executeCommand calls BLSmc_menuFacade.update and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSmc_menuFacade;
import com.sylarix.platform.dto.domain.Smc_menuDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * Smc_menu的命令：经BLSmc_menuFacade.update执行
 */
public class Smc_menuUpdateCommand extends BaseCommand {
    private Smc_menuDto smc_menuDtoSmc_menuDto;

    public Smc_menuUpdateCommand(Smc_menuDto smc_menuDto) throws Exception {
        smc_menuDtoSmc_menuDto = smc_menuDto;
    }

    private Object executeCommandSmc_menuDtoImpl() throws Exception {
        BLSmc_menuFacade facade = new BLSmc_menuFacade();
        facade.update(smc_menuDtoSmc_menuDto);
        // There is no result from update; exceptions are the only failure signal.
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandSmc_menuDtoImpl();
    }
}
