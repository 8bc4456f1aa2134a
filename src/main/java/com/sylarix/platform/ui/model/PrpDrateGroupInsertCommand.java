/*
 * Adds one rate-group record: the DTO given to the constructor is handed to insert on a new
 * BLPrpDrateGroupFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateGroupFacade;
import com.sylarix.platform.dto.domain.PrpDrateGroupDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 添加PrpDrateGroupDto
 * 
 */
public class PrpDrateGroupInsertCommand extends BaseCommand {

    private PrpDrateGroupDto prpDrateGroupDto;

    public PrpDrateGroupInsertCommand(PrpDrateGroupDto prpDrateGroupDto) throws Exception {
        // Keeps the reference, so edits made to the DTO before execution are what gets inserted.
        this.prpDrateGroupDto = prpDrateGroupDto;
    }

    // 添加Rate
    private Object insertRate() throws Exception {
        BLPrpDrateGroupFacade blPrpDrateGroupFacade = new BLPrpDrateGroupFacade();
        blPrpDrateGroupFacade.insert(prpDrateGroupDto);
        // Always null; a failed insert shows only as an exception.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = insertRate();
        return object;
    }
}
