/*
 * Inserts one PrpDcarModel record from a DTO. The constructor stores the DTO reference, and
 * executeCommand hands it to insert on a new BLPrpDcarModelFacade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelFacade;
import com.sylarix.platform.dto.domain.PrpDcarModelDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelInsertCommand extends BaseCommand {

    /**
     * Held by reference, not copied, so edits made before executeCommand runs are what gets
     * inserted.
     */
    private PrpDcarModelDto prpDcarModelDto;

    public PrpDcarModelInsertCommand(PrpDcarModelDto prpDcarModelDto) throws Exception {
        this.prpDcarModelDto = prpDcarModelDto;
    }

    private Object executeCommandPrpDcarModelDtoImpl() throws Exception {
        BLPrpDcarModelFacade blPrpDcarModelFacade = new BLPrpDcarModelFacade();
        blPrpDcarModelFacade.insert(prpDcarModelDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeCommandPrpDcarModelDtoImpl();
        return object;
    }

}
