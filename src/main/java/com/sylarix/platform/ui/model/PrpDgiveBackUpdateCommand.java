/*
 * Defers an update of one give-back record. The constructor keeps a reference to the DTO, and
 * executeCommand passes that DTO to the update method of a newly built facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDgiveBackFacade;
import com.sylarix.platform.dto.domain.PrpDgiveBackDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDgiveBackUpdateCommand extends BaseCommand{

    public PrpDgiveBackUpdateCommand (PrpDgiveBackDto prpDgiveBackDto) throws Exception {
        prpDgiveBackDtoPrpDgiveBackDto=prpDgiveBackDto;
    }

    private Object executeCommandPrpDgiveBackDtoImpl () throws Exception {
        BLPrpDgiveBackFacade facade = new BLPrpDgiveBackFacade();
        facade.update(prpDgiveBackDtoPrpDgiveBackDto);
        // Update gives nothing back, so executeCommand returns null on every successful run; any
        // failure surfaces only as an exception from the facade.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        object = executeCommandPrpDgiveBackDtoImpl();
        return object;
    }

    private PrpDgiveBackDto prpDgiveBackDtoPrpDgiveBackDto;
}
