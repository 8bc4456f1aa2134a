/*
 * Updates a UtiJfeeConfigSub record. The constructor keeps a reference to the caller's DTO, not a
 * copy. executeCommand calls BLUtiJfeeConfigSubFacade.update with it on a new facade and returns
 * null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiJfeeConfigSubFacade;
import com.sylarix.platform.dto.domain.UtiJfeeConfigSubDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * UtiJfeeConfigSub的命令：经BLUtiJfeeConfigSubFacade.update执行
 */
public class UtiJfeeConfigSubUpdateCommand extends BaseCommand {
    private UtiJfeeConfigSubDto utiJfeeConfigSubDtoUtiJfeeConfigSubDto;

    public UtiJfeeConfigSubUpdateCommand(UtiJfeeConfigSubDto utiJfeeConfigSubDto) throws Exception {
        utiJfeeConfigSubDtoUtiJfeeConfigSubDto = utiJfeeConfigSubDto;
    }

    private Object executeCommandUtiJfeeConfigSubDtoImpl() throws Exception {
        BLUtiJfeeConfigSubFacade facade = new BLUtiJfeeConfigSubFacade();
        facade.update(utiJfeeConfigSubDtoUtiJfeeConfigSubDto);
        // Update gives nothing back, so null is returned; only an exception marks failure.
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandUtiJfeeConfigSubDtoImpl();
    }
}
