/*
 * Updates one identifier record. The constructor keeps the DTO, and executeCommand passes it to
 * update on a newly created BLPrpDidentifierFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDidentifierFacade;
import com.sylarix.platform.dto.domain.PrpDidentifierDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDidentifierUpdateCommand extends BaseCommand
{
    private PrpDidentifierDto prpDidentifierDto;

    public PrpDidentifierUpdateCommand(PrpDidentifierDto in_prpDidentifierDto) throws Exception
    {
        prpDidentifierDto = in_prpDidentifierDto;
    }

    private Object executeCommandPrpDidentifierDtoImpl() throws Exception
    {
        BLPrpDidentifierFacade tBLPrpDidentifierFacade = new BLPrpDidentifierFacade();
        tBLPrpDidentifierFacade.update(prpDidentifierDto);
        // update gives back no value, so executeCommand always returns null. Success is shown only
        // by no exception being thrown.
        return null;
    }

    public Object executeCommand() throws Exception
    {
        Object obj = null;
        obj = executeCommandPrpDidentifierDtoImpl();
        return obj;
    }
}
