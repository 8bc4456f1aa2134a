/*
 * Defers an update of one factor record. The constructor keeps a reference to the DTO, and
 * executeCommand passes that DTO to the update method of a newly built facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDfactorFacade;
import com.sylarix.platform.dto.domain.PrpDfactorDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDfactorUpdateCommand extends BaseCommand{

    public PrpDfactorUpdateCommand (PrpDfactorDto prpDfactorDto) throws Exception {
        prpDfactorDtoPrpDfactorDto=prpDfactorDto;
    }

    private Object executeCommandPrpDfactorDtoImpl () throws Exception {
        BLPrpDfactorFacade facade = new BLPrpDfactorFacade();
        facade.update(prpDfactorDtoPrpDfactorDto);
        // Update gives nothing back, so executeCommand returns null on every successful run;
        // failures surface only as exceptions from the facade.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        object = executeCommandPrpDfactorDtoImpl();
        return object;
    }

    private PrpDfactorDto prpDfactorDtoPrpDfactorDto;
}
