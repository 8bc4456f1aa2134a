/*
 * Writes the state of a stored PrpDcurrencyDto to its PrpDcurrency record through
 * BLPrpDcurrencyFacade.update and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcurrencyFacade;
import com.sylarix.platform.dto.domain.PrpDcurrencyDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类提供的预定义的服务，包括：
 * executeCommandPrpDcurrencyDtoImpl
 */
public class PrpDcurrencyUpdateCommand extends BaseCommand {
    /**
     * Held by reference from the constructor; the DTO is read only when executeCommand runs, so
     * edits made to it after construction are included in the update.
     */
    private PrpDcurrencyDto prpDcurrencyDtoPrpDcurrencyDto;

    public PrpDcurrencyUpdateCommand(PrpDcurrencyDto prpDcurrencyDto) throws Exception {
        prpDcurrencyDtoPrpDcurrencyDto = prpDcurrencyDto;
    }

    private Object executeCommandPrpDcurrencyDtoImpl() throws Exception {
        BLPrpDcurrencyFacade facade = new BLPrpDcurrencyFacade();
        facade.update(prpDcurrencyDtoPrpDcurrencyDto);
        return null;
    }

    public Object executeCommand() throws Exception {

        Object object = null;

        object = executeCommandPrpDcurrencyDtoImpl();

        return object;
    }

}
