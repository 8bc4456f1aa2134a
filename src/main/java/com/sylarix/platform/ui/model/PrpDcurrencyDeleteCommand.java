/*
 * Removes one PrpDcurrency record, identified by its currency code, through
 * BLPrpDcurrencyFacade.delete; the command returns null after the call.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcurrencyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类提供的预定义的服务，包括：
 * executeCommandStringImpl
 */
public class PrpDcurrencyDeleteCommand extends BaseCommand {
    private String stringCurrencyCode;

    public PrpDcurrencyDeleteCommand(String currencyCode) throws Exception {
        stringCurrencyCode = currencyCode;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDcurrencyFacade facade = new BLPrpDcurrencyFacade();
        facade.delete(stringCurrencyCode);
        // Whatever delete returns, if anything, is not passed on; this method always returns null.
        return null;
    }

    public Object executeCommand() throws Exception {

        Object object = null;

        object = executeCommandStringImpl();

        return object;
    }

}
