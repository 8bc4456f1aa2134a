/*
 * Updates one PrpDcompanysub record from the stored PrpDcompanysubDto via
 * BLPrpDcompanysubFacade.update. The DTO is held by reference, so it is read as it stands when
 * executeCommand runs, not when the command was built.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcompanysubFacade;
import com.sylarix.platform.dto.domain.PrpDcompanysubDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类提供的预定义的服务，包括：
 * executeCommandPrpDcompanysubDtoImpl
 */
public class PrpDcompanysubUpdateCommand extends BaseCommand {
    private PrpDcompanysubDto prpDcompanysubDtoPrpDcompanysubDto;

    public PrpDcompanysubUpdateCommand(PrpDcompanysubDto prpDcompanysubDto) throws Exception {
        prpDcompanysubDtoPrpDcompanysubDto = prpDcompanysubDto;
    }

    private Object executeCommandPrpDcompanysubDtoImpl() throws Exception {
        BLPrpDcompanysubFacade facade = new BLPrpDcompanysubFacade();
        facade.update(prpDcompanysubDtoPrpDcompanysubDto);
        // Any result of update is dropped and null is returned; errors reach the caller as
        // exceptions from the facade.
        return null;
    }

    public Object executeCommand() throws Exception {

        Object object = null;

        object = executeCommandPrpDcompanysubDtoImpl();

        return object;
    }

}
