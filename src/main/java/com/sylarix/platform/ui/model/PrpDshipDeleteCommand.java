/*
 * Deletes PrpDship data for one shipCode through BLPrpDshipFacade.delete, using the code stored at
 * construction and returning null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDshipFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDship的命令：经BLPrpDshipFacade.delete执行
 */
public class PrpDshipDeleteCommand extends BaseCommand {
    private String stringShipCode;

    public PrpDshipDeleteCommand(String shipCode) throws Exception {
        stringShipCode = shipCode;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDshipFacade facade = new BLPrpDshipFacade();
        // A new facade is made per execution; exceptions from delete propagate unchanged.
        facade.delete(stringShipCode);
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringImpl();
    }
}
