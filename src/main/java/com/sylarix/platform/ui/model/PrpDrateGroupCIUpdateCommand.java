/*
 * Updates one rate-group CI record: the DTO given to the constructor is passed to update on a new
 * BLPrpDrateGroupCIFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateGroupCIFacade;
import com.sylarix.platform.dto.domain.PrpDrateGroupCIDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 更新PrpDrateGroupCIDto
 * 
 */
public class PrpDrateGroupCIUpdateCommand extends BaseCommand {

    private PrpDrateGroupCIDto prpDrateGroupCIDto;

    public PrpDrateGroupCIUpdateCommand(PrpDrateGroupCIDto prpDrateGroupCIDto) throws Exception {
        // Keeps the reference, so edits made to the DTO before execution are what gets written.
        this.prpDrateGroupCIDto = prpDrateGroupCIDto;
    }

    // 更新Rate
    private Object updateRate() throws Exception {
        BLPrpDrateGroupCIFacade blPrpDrateGroupCIFacade = new BLPrpDrateGroupCIFacade();
        blPrpDrateGroupCIFacade.update(prpDrateGroupCIDto);
        // Always null; a failed update shows only as an exception.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = updateRate();
        return object;
    }
}
