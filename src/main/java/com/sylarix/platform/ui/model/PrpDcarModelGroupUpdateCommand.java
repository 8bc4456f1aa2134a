/*
 * Updates one PrpDcarModelGroup record from a DTO. The constructor keeps the DTO reference, and
 * executeCommand passes it to update on a new BLPrpDcarModelGroupFacade. It returns null because
 * nothing from the update reaches the caller.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelGroupFacade;
import com.sylarix.platform.dto.domain.PrpDcarModelGroupDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelGroupUpdateCommand extends BaseCommand {

    /**
     * Kept by reference, so later changes to the DTO before executeCommand runs are what the
     * update receives.
     */
    private PrpDcarModelGroupDto prpDcarModelGroupDto;

    public PrpDcarModelGroupUpdateCommand(PrpDcarModelGroupDto prpDcarModelGroupDto) throws Exception {
        this.prpDcarModelGroupDto = prpDcarModelGroupDto;
    }

    private Object executeCommandPrpDcarModelGroupDtoImpl() throws Exception {
        BLPrpDcarModelGroupFacade blPrpDcarModelGroupFacade = new BLPrpDcarModelGroupFacade();
        blPrpDcarModelGroupFacade.update(prpDcarModelGroupDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeCommandPrpDcarModelGroupDtoImpl();
        return object;
    }

}
