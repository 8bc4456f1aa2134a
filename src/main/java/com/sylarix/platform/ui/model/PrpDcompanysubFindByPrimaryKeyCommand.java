/*
 * Looks up a single PrpDcompanysub record by its comcode through BLPrpDcompanysubFacade and
 * returns whatever findByPrimaryKey gives back, unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcompanysubFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类提供的预定义的服务，包括：
 * executeCommandStringImpl
 */
public class PrpDcompanysubFindByPrimaryKeyCommand extends BaseCommand {
    private String stringComcode;

    public PrpDcompanysubFindByPrimaryKeyCommand(String comcode) throws Exception {
        stringComcode = comcode;
    }

    private Object executeCommandStringImpl() throws Exception {
        // A new facade is built on every execution, so no facade state carries over between runs
        // of the command.
        BLPrpDcompanysubFacade facade = new BLPrpDcompanysubFacade();
        return facade.findByPrimaryKey(stringComcode);
    }

    public Object executeCommand() throws Exception {

        Object object = null;

        object = executeCommandStringImpl();

        return object;
    }

}
