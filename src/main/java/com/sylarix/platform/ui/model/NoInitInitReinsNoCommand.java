/*
 * A command that keeps a NoInitDto and, on execution, calls initReinsNo with it on a new
 * BLNoInitFacade. It returns only null, and exceptions from the facade pass straight through
 * executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLNoInitFacade;
import com.sylarix.platform.dto.custom.NoInitDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * NoInit的命令：经BLNoInitFacade.initReinsNo执行
 */
public class NoInitInitReinsNoCommand extends BaseCommand {
    private NoInitDto noInitDtoNoInitDto;

    public NoInitInitReinsNoCommand(NoInitDto noInitDto) throws Exception {
        noInitDtoNoInitDto = noInitDto;
    }

    private Object executeCommandNoInitDtoImpl() throws Exception {
        BLNoInitFacade facade = new BLNoInitFacade();
        facade.initReinsNo(noInitDtoNoInitDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandNoInitDtoImpl();
    }
}
