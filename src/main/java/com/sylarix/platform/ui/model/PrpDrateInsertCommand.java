/*
 * Adds one rate record: the DTO given to the constructor is handed to insert on a new
 * BLPrpDrateFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateFacade;
import com.sylarix.platform.dto.domain.PrpDrateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 添加PrpDrateDto
 * 
 */
public class PrpDrateInsertCommand extends BaseCommand {

    private PrpDrateDto prpDrateDto;

    public PrpDrateInsertCommand(PrpDrateDto prpDrateDto) throws Exception {
        // Keeps the reference, so edits made to the DTO before execution are what gets inserted.
        this.prpDrateDto = prpDrateDto;
    }

    // 添加Rate
    private Object insertRate() throws Exception {
        BLPrpDrateFacade blPrpDrateFacade = new BLPrpDrateFacade();
        blPrpDrateFacade.insert(prpDrateDto);
        // Always null; a failed insert shows only as an exception.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = insertRate();
        return object;
    }
}
