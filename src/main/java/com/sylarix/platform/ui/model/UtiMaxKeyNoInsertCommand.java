/*
 * Inserts one UtiMaxKeyNoDto through a new BLUtiMaxKeyNoFacade when executeCommand runs. The
 * command keeps the DTO reference it was given, so the object's state at execution time is what
 * gets inserted.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMaxKeyNoFacade;
import com.sylarix.platform.dto.domain.UtiMaxKeyNoDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiMaxKeyNoInsertCommand extends BaseCommand {
    private UtiMaxKeyNoDto utiMaxKeyNoDto;

    public UtiMaxKeyNoInsertCommand(UtiMaxKeyNoDto utiMaxKeyNoDto) throws Exception {
        this.utiMaxKeyNoDto = utiMaxKeyNoDto;
    }

    private Object executeCommandUtiMaxKeyNoDtoImpl() throws Exception {

        BLUtiMaxKeyNoFacade facade = new BLUtiMaxKeyNoFacade();
        facade.insert(utiMaxKeyNoDto);
        // Null is returned on success, so any failure reaches the caller only as an exception from
        // the facade.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandUtiMaxKeyNoDtoImpl();

        return object;
    }
}
