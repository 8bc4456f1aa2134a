/*
 * Fetches a single PrpDcurrency record by currency code from BLPrpDcurrencyFacade and returns the
 * facade's result as an Object, passing it through untouched.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcurrencyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类提供的预定义的服务，包括：
 * executeCommandStringImpl
 */
public class PrpDcurrencyFindByPrimaryKeyCommand extends BaseCommand {
    private String stringCurrencyCode;

    public PrpDcurrencyFindByPrimaryKeyCommand(String currencyCode) throws Exception {
        stringCurrencyCode = currencyCode;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDcurrencyFacade facade = new BLPrpDcurrencyFacade();
        // What comes back when no record has the code is decided by findByPrimaryKey, not by this
        // command.
        return facade.findByPrimaryKey(stringCurrencyCode);
    }

    public Object executeCommand() throws Exception {

        Object object = null;

        object = executeCommandStringImpl();

        return object;
    }

}
