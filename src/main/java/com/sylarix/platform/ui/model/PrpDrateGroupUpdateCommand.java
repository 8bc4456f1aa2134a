/*
 * Updates one rate-group record: the DTO given to the constructor is passed to update on a new
 * BLPrpDrateGroupFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateGroupFacade;
import com.sylarix.platform.dto.domain.PrpDrateGroupDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 更新PrpDrateGroupDto
 * 
 */
public class PrpDrateGroupUpdateCommand extends BaseCommand {

    private PrpDrateGroupDto prpDrateGroupDto;

    public PrpDrateGroupUpdateCommand(PrpDrateGroupDto prpDrateGroupDto) throws Exception {
        // Keeps the reference, so edits made to the DTO before execution are what gets written.
        this.prpDrateGroupDto = prpDrateGroupDto;
    }

    // 更新Rate
    private Object updateRate() throws Exception {
        BLPrpDrateGroupFacade blPrpDrateGroupFacade = new BLPrpDrateGroupFacade();
        blPrpDrateGroupFacade.update(prpDrateGroupDto);
        // Always null; a failed update shows only as an exception.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = updateRate();
        return object;
    }
}
