/*
 * Inserts one PrpDcarModelGroup record from a DTO. The constructor keeps the DTO reference, and
 * executeCommand passes it to insert on a new BLPrpDcarModelGroupFacade. It returns null because
 * the insert result is not handed back.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelGroupFacade;
import com.sylarix.platform.dto.domain.PrpDcarModelGroupDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelGroupInsertCommand extends BaseCommand {

    /**
     * Held by reference, so edits to the DTO between construction and executeCommand are the
     * values that get inserted.
     */
    private PrpDcarModelGroupDto prpDcarModelGroupDto;

    public PrpDcarModelGroupInsertCommand(PrpDcarModelGroupDto prpDcarModelGroupDto) throws Exception {
        this.prpDcarModelGroupDto = prpDcarModelGroupDto;
    }

    private Object executeCommandPrpDcarModelGroupDtoImpl() throws Exception {
        BLPrpDcarModelGroupFacade blPrpDcarModelGroupFacade = new BLPrpDcarModelGroupFacade();
        blPrpDcarModelGroupFacade.insert(prpDcarModelGroupDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeCommandPrpDcarModelGroupDtoImpl();
        return object;
    }

}
