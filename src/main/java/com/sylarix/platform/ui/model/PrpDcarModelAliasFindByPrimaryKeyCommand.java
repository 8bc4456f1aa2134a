/*
 * Looks up a single PrpDcarModelAlias record by aliasCode. The constructor stores the code.
 * executeCommand creates a BLPrpDcarModelAliasFacade, calls findByPrimaryKey with it, and returns
 * the facade's result to the caller as a plain Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelAliasFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelAliasFindByPrimaryKeyCommand extends BaseCommand {

    private String aliasCode;

    public PrpDcarModelAliasFindByPrimaryKeyCommand(String aliasCode) throws Exception {
        this.aliasCode = aliasCode;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDcarModelAliasFacade blPrpDcarModelAliasFacade = new BLPrpDcarModelAliasFacade();
        return blPrpDcarModelAliasFacade.findByPrimaryKey(aliasCode);
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeCommandStringImpl();
        return object;
    }

}
