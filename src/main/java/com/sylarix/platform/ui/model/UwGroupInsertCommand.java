/*
 * Holds one UwGroupDto and, in executeCommand, passes it to BLUwGroupFacade.insert on a new facade
 * instance, returning null once the insert returns.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUwGroupFacade;
import com.sylarix.platform.dto.domain.UwGroupDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>类名：UwGroupInsertCommand.java</p>
 */

public class UwGroupInsertCommand extends BaseCommand {

    private UwGroupDto uwGroupDto;

    public UwGroupInsertCommand(UwGroupDto inUwGroupDto) throws Exception {
        this.uwGroupDto = inUwGroupDto;
    }

    private Object executeCommandUwGroupDtoImpl() throws Exception {
        BLUwGroupFacade bLUwGroupFacade = new BLUwGroupFacade();
        // The dto is passed by reference as given; any null check is left to the facade.
        bLUwGroupFacade.insert(uwGroupDto);

        return (null);
    }

    public Object executeCommand() throws Exception {
        Object returnVO = null;

        returnVO = this.executeCommandUwGroupDtoImpl();

        return returnVO;
    }
}
