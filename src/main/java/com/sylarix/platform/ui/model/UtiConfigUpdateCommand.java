/*
 * Updates one config record: executeCommand passes the DTO stored by the constructor to update on
 * a new BLUtiConfigFacade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiConfigFacade;
import com.sylarix.platform.dto.domain.UtiConfigDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: com.sylarix.platform.ui.model.UtiConfigUpdateCommand.java</p>
 * <p>Description: 配置</p>
 */
public class UtiConfigUpdateCommand extends BaseCommand {

    /**
     * Held by reference, so the DTO's state when executeCommand runs is what gets written.
     */
    private UtiConfigDto utiConfigDto;

    public UtiConfigUpdateCommand(UtiConfigDto utiConfigDto) throws Exception {
        this.utiConfigDto = utiConfigDto;
    }

    private Object executeCommandUtiConfigDtoImpl() throws Exception {
        BLUtiConfigFacade blUtiConfigFacade = new BLUtiConfigFacade();
        blUtiConfigFacade.update(this.utiConfigDto);
        // Always null, and an exception from update propagates to the caller.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = this.executeCommandUtiConfigDtoImpl();
        return object;
    }
}
