/*
 * Fetches one PrpDcarModel record by modelCode. The constructor stores the code, and
 * executeCommand calls findByPrimaryKey on a new BLPrpDcarModelFacade, returning the facade's
 * result to the caller as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelFindByPrimaryKeyCommand extends BaseCommand {

    private String modelCode;

    public PrpDcarModelFindByPrimaryKeyCommand(String modelCode) throws Exception {
        this.modelCode = modelCode;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDcarModelFacade blPrpDcarModelFacade = new BLPrpDcarModelFacade();
        return blPrpDcarModelFacade.findByPrimaryKey(modelCode);
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeCommandStringImpl();
        return object;
    }

}
