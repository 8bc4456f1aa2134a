/*
 * Hands a condition string to BLPrpDcustomerFacade.deleteByConditions to remove the PrpDcustomer
 * records it selects, and returns null when the call returns.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类提供的预定义的服务，包括：
 * executeCommandStringImpl
 */
public class PrpDcustomerDeleteByConditionsCommand extends BaseCommand {
    private String stringConditions;

    public PrpDcustomerDeleteByConditionsCommand(String conditions) throws Exception {
        stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        // A facade instance is created per run and not kept, so nothing is shared between
        // commands.
        BLPrpDcustomerFacade facade = new BLPrpDcustomerFacade();
        facade.deleteByConditions(stringConditions);
        return null;
    }

    public Object executeCommand() throws Exception {

        Object object = null;

        object = executeCommandStringImpl();

        return object;
    }

}
