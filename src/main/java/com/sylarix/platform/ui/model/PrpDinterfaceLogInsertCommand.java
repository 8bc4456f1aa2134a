/*
 * Inserts one interface-log record. The constructor keeps the DTO, and executeCommand passes it to
 * insert on a newly created BLPrpDinterfaceLogFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDinterfaceLogFacade;
import com.sylarix.platform.dto.domain.PrpDinterfaceLogDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDinterfaceLogInsertCommand extends BaseCommand
{
    private PrpDinterfaceLogDto prpDinterfaceLogDto;

    public PrpDinterfaceLogInsertCommand(PrpDinterfaceLogDto in_prpDinterfaceLogDto) throws Exception
    {
        prpDinterfaceLogDto = in_prpDinterfaceLogDto;
    }

    private Object executeCommandPrpDinterfaceLogDtoImpl() throws Exception
    {
        BLPrpDinterfaceLogFacade tBLPrpDinterfaceLogFacade = new BLPrpDinterfaceLogFacade();
        tBLPrpDinterfaceLogFacade.insert(prpDinterfaceLogDto);
        // insert gives back no value, so executeCommand always returns null. Success is shown only
        // by no exception being thrown.
        return null;
    }

    public Object executeCommand() throws Exception
    {
        Object obj = null;
        obj = executeCommandPrpDinterfaceLogDtoImpl();
        return obj;
    }
}
