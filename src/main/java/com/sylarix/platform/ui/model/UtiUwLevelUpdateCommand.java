/*
 * Passes a UtiUwLevelDto to update: the constructor keeps the DTO, and each call to executeCommand
 * creates a new BLUtiUwLevelFacade and hands that same DTO to its update method.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwLevelFacade;
import com.sylarix.platform.dto.domain.UtiUwLevelDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * UtiUwLevel的命令：经BLUtiUwLevelFacade.update执行
 */
public class UtiUwLevelUpdateCommand extends BaseCommand {
    private UtiUwLevelDto utiUwLevelDtoUtiUwLevelDto;

    public UtiUwLevelUpdateCommand(UtiUwLevelDto utiUwLevelDto) throws Exception {
        utiUwLevelDtoUtiUwLevelDto = utiUwLevelDto;
    }

    private Object executeCommandUtiUwLevelDtoImpl() throws Exception {
        BLUtiUwLevelFacade facade = new BLUtiUwLevelFacade();
        facade.update(utiUwLevelDtoUtiUwLevelDto);
        // The result is always null, so callers learn of success only by update returning without
        // an exception.
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandUtiUwLevelDtoImpl();
    }
}
