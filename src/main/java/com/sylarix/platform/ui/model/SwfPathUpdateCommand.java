/*
 * Updates a workflow path definition: executeCommand passes the DTO stored by the constructor to
 * update on a new BLSwfPathFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfPathFacade;
import com.sylarix.platform.dto.domain.SwfPathDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: com.sylarix.platform.ui.model.SwfPathUpdateCommand.java</p>
 * <p>Description: 工作流路径定义</p>
 */
public class SwfPathUpdateCommand extends BaseCommand {

    /**
     * Held by reference, so any changes made to the DTO before executeCommand runs are what gets
     * written.
     */
    private SwfPathDto swfPathDto;

    public SwfPathUpdateCommand(SwfPathDto swfPathDto) throws Exception {
        this.swfPathDto = swfPathDto;
    }

    private Object executeCommandSwfPathDtoImpl() throws Exception {
        BLSwfPathFacade blSwfPathFacade = new BLSwfPathFacade();
        blSwfPathFacade.update(this.swfPathDto);
        // Always null, so the outcome of the update is not reported back.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = this.executeCommandSwfPathDtoImpl();
        return object;
    }
}
