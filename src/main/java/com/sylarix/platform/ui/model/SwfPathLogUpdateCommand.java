/*
 * Updates one workflow path-log record by keeping the constructor's DTO and passing it to update
 * on a new BLSwfPathLogFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfPathLogFacade;
import com.sylarix.platform.dto.domain.SwfPathLogDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: com.sylarix.platform.ui.model.SwfPathLogUpdateCommand.java</p>
 * <p>Description: 工作流流转日志</p>
 */
public class SwfPathLogUpdateCommand extends BaseCommand {

    /**
     * Held by reference, so edits made to the DTO after construction and before execution are the
     * values that get written.
     */
    private SwfPathLogDto swfPathLogDto;

    public SwfPathLogUpdateCommand(SwfPathLogDto swfPathLogDto) throws Exception {
        this.swfPathLogDto = swfPathLogDto;
    }

    private Object executeCommandSwfPathLogDtoImpl() throws Exception {
        BLSwfPathLogFacade blSwfPathLogFacade = new BLSwfPathLogFacade();
        blSwfPathLogFacade.update(this.swfPathLogDto);
        // Callers get null on success, and an exception from update propagates unchanged.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = this.executeCommandSwfPathLogDtoImpl();
        return object;
    }
}
