/*
 * Deletes one PrpDcarModelAlias record by its aliasCode. The constructor keeps the code, and
 * executeCommand hands it to delete on a new BLPrpDcarModelAliasFacade. It returns null because
 * the delete gives the caller no value back.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelAliasFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelAliasDeleteCommand extends BaseCommand {

    private String aliasCode;

    public PrpDcarModelAliasDeleteCommand(String aliasCode) throws Exception {
        this.aliasCode = aliasCode;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDcarModelAliasFacade blPrpDcarModelAliasFacade = new BLPrpDcarModelAliasFacade();
        blPrpDcarModelAliasFacade.delete(aliasCode);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeCommandStringImpl();
        return object;
    }

}
