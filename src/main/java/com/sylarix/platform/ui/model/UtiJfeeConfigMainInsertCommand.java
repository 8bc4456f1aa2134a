/*
 * Inserts a UtiJfeeConfigMain record. The constructor holds a reference to the caller's DTO, not a
 * copy, so changes made before execution are what get stored. executeCommand passes it to
 * BLUtiJfeeConfigMainFacade.insert and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiJfeeConfigMainFacade;
import com.sylarix.platform.dto.domain.UtiJfeeConfigMainDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * UtiJfeeConfigMain的命令：经BLUtiJfeeConfigMainFacade.insert执行
 */
public class UtiJfeeConfigMainInsertCommand extends BaseCommand {
    private UtiJfeeConfigMainDto utiJfeeConfigMainDtoUtiJfeeConfigMainDto;

    public UtiJfeeConfigMainInsertCommand(UtiJfeeConfigMainDto utiJfeeConfigMainDto) throws Exception {
        utiJfeeConfigMainDtoUtiJfeeConfigMainDto = utiJfeeConfigMainDto;
    }

    private Object executeCommandUtiJfeeConfigMainDtoImpl() throws Exception {
        BLUtiJfeeConfigMainFacade facade = new BLUtiJfeeConfigMainFacade();
        facade.insert(utiJfeeConfigMainDtoUtiJfeeConfigMainDto);
        // Insert yields nothing to return, so null comes back. A second run repeats the insert
        // with the same DTO, and errors propagate as exceptions.
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandUtiJfeeConfigMainDtoImpl();
    }
}
