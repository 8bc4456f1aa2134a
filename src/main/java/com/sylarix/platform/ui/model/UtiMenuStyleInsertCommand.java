/*
 * Inserts one UtiMenuStyleDto through a new BLUtiMenuStyleFacade when executeCommand runs. The
 * stored DTO reference is used, so later changes to that object before execution are included.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMenuStyleFacade;
import com.sylarix.platform.dto.domain.UtiMenuStyleDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiMenuStyleInsertCommand extends BaseCommand {
    private UtiMenuStyleDto utiMenuStyleDto;

    public UtiMenuStyleInsertCommand(UtiMenuStyleDto utiMenuStyleDto) throws Exception {
        this.utiMenuStyleDto = utiMenuStyleDto;
    }

    private Object executeCommandUtiMenuStyleDtoImpl() throws Exception {

        BLUtiMenuStyleFacade facade = new BLUtiMenuStyleFacade();
        facade.insert(utiMenuStyleDto);
        // Null is returned on success; failures reach the caller only as exceptions from the
        // facade.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandUtiMenuStyleDtoImpl();

        return object;
    }
}
