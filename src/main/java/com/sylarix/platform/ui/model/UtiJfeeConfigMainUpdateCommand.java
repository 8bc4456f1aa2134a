/*
 * Updates a UtiJfeeConfigMain record. The constructor stores the caller's DTO by reference.
 * executeCommand hands it to BLUtiJfeeConfigMainFacade.update on a fresh facade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiJfeeConfigMainFacade;
import com.sylarix.platform.dto.domain.UtiJfeeConfigMainDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * UtiJfeeConfigMain的命令：经BLUtiJfeeConfigMainFacade.update执行
 */
public class UtiJfeeConfigMainUpdateCommand extends BaseCommand {
    private UtiJfeeConfigMainDto utiJfeeConfigMainDtoUtiJfeeConfigMainDto;

    public UtiJfeeConfigMainUpdateCommand(UtiJfeeConfigMainDto utiJfeeConfigMainDto) throws Exception {
        utiJfeeConfigMainDtoUtiJfeeConfigMainDto = utiJfeeConfigMainDto;
    }

    private Object executeCommandUtiJfeeConfigMainDtoImpl() throws Exception {
        BLUtiJfeeConfigMainFacade facade = new BLUtiJfeeConfigMainFacade();
        facade.update(utiJfeeConfigMainDtoUtiJfeeConfigMainDto);
        // The null return says nothing about whether a row changed; only a thrown exception
        // reports failure.
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandUtiJfeeConfigMainDtoImpl();
    }
}
