/*
 * Deletes one PrpDcarModel record by its modelCode. The constructor keeps the code, and
 * executeCommand passes it to delete on a new BLPrpDcarModelFacade, then returns null because the
 * delete hands nothing back.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelDeleteCommand extends BaseCommand {

    private String modelCode;

    public PrpDcarModelDeleteCommand(String modelCode) throws Exception {
        this.modelCode = modelCode;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDcarModelFacade blPrpDcarModelFacade = new BLPrpDcarModelFacade();
        blPrpDcarModelFacade.delete(modelCode);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeCommandStringImpl();
        return object;
    }

}
