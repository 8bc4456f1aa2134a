/*
 * Adds one rate-group CI record: the DTO given to the constructor is handed to insert on a new
 * BLPrpDrateGroupCIFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateGroupCIFacade;
import com.sylarix.platform.dto.domain.PrpDrateGroupCIDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 添加PrpDrateGroupCIDto
 * 
 */
public class PrpDrateGroupCIInsertCommand extends BaseCommand {

    private PrpDrateGroupCIDto prpDrateGroupCIDto;

    public PrpDrateGroupCIInsertCommand(PrpDrateGroupCIDto prpDrateGroupCIDto) throws Exception {
        // Keeps the reference, so edits made to the DTO before execution are what gets inserted.
        this.prpDrateGroupCIDto = prpDrateGroupCIDto;
    }

    // 添加Rate
    private Object insertRate() throws Exception {
        BLPrpDrateGroupCIFacade blPrpDrateGroupCIFacade = new BLPrpDrateGroupCIFacade();
        blPrpDrateGroupCIFacade.insert(prpDrateGroupCIDto);
        // Always null; a failed insert shows only as an exception.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = insertRate();
        return object;
    }
}
