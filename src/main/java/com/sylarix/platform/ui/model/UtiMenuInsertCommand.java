/*
 * Inserts one UtiMenuDto through a new BLUtiMenuFacade when executeCommand runs. It returns null,
 * and errors surface only as exceptions from the facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMenuFacade;
import com.sylarix.platform.dto.domain.UtiMenuDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiMenuInsertCommand extends BaseCommand {
    private UtiMenuDto utiMenuDto;

    public UtiMenuInsertCommand(UtiMenuDto utiMenuDto) throws Exception {
        this.utiMenuDto = utiMenuDto;
    }

    private Object executeCommandUtiMenuDtoImpl() throws Exception {

        BLUtiMenuFacade facade = new BLUtiMenuFacade();
        facade.insert(utiMenuDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandUtiMenuDtoImpl();

        return object;
    }
}
