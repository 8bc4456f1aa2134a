/*
 * Updates one UtiMaxKeyNoDto through a new BLUtiMaxKeyNoFacade when executeCommand runs. The
 * stored DTO reference is used as is, so the object's state at execution time is what gets
 * written.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMaxKeyNoFacade;
import com.sylarix.platform.dto.domain.UtiMaxKeyNoDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiMaxKeyNoUpdateCommand extends BaseCommand {
    private UtiMaxKeyNoDto utiMaxKeyNoDto;

    public UtiMaxKeyNoUpdateCommand(UtiMaxKeyNoDto utiMaxKeyNoDto) throws Exception {
        this.utiMaxKeyNoDto = utiMaxKeyNoDto;
    }

    private Object executeCommandUtiMaxKeyNoDtoImpl() throws Exception {

        BLUtiMaxKeyNoFacade facade = new BLUtiMaxKeyNoFacade();
        facade.update(utiMaxKeyNoDto);
        // Null is returned on success, so an update reports failure only by an exception from the
        // facade.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandUtiMaxKeyNoDtoImpl();

        return object;
    }
}
