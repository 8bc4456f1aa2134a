/*
 * Passes a condition string to BLPrpDcurrencyFacade.deleteByConditions to remove the matching
 * PrpDcurrency records, and returns null once the call completes.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcurrencyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类提供的预定义的服务，包括：
 * executeCommandStringImpl
 */
public class PrpDcurrencyDeleteByConditionsCommand extends BaseCommand {
    private String stringConditions;

    public PrpDcurrencyDeleteByConditionsCommand(String conditions) throws Exception {
        // The condition text is stored as given; nothing here checks or edits it, so an empty or
        // null value reaches the facade unchanged.
        stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDcurrencyFacade facade = new BLPrpDcurrencyFacade();
        facade.deleteByConditions(stringConditions);
        return null;
    }

    public Object executeCommand() throws Exception {

        Object object = null;

        object = executeCommandStringImpl();

        return object;
    }

}
