/*
 * Looks up one PrpDship record by ship code. The constructor keeps the code unchanged, null
 * included. executeCommand passes it to findByPrimaryKey on a new BLPrpDshipFacade and returns
 * that call's result as is.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDshipFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDship的命令：经BLPrpDshipFacade.findByPrimaryKey执行
 */
public class PrpDshipFindByPrimaryKeyCommand extends BaseCommand {
    private String stringShipCode;

    public PrpDshipFindByPrimaryKeyCommand(String shipCode) throws Exception {
        stringShipCode = shipCode;
    }

    /**
     * A new facade is built on each run, so repeated runs share only the stored ship code.
     */
    private Object executeCommandStringImpl() throws Exception {
        BLPrpDshipFacade facade = new BLPrpDshipFacade();
        return facade.findByPrimaryKey(stringShipCode);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringImpl();
    }
}
