/*
 * Deletes one individual customer record, identified by its customer code, through the individual
 * customer facade when executed.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerIdvFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerIdvDeleteCommand extends BaseCommand {
    /**
     * String
     */
    private String customerCode;

    /**
     * PrpDcustomerIdvDeleteCommand
     * @param customerCode String
     * @throws Exception
     */
    public PrpDcustomerIdvDeleteCommand(
        String customerCode) throws Exception {

        this.customerCode = customerCode;
    }

    private Object executeImpl() throws Exception {
        BLPrpDcustomerIdvFacade facade = new BLPrpDcustomerIdvFacade();
        // The stored code is passed straight through; this class does not check it for null or
        // blank.
        facade.delete(customerCode);
        // Always null, since deletion has nothing to hand back.
        return null;
    }

    /**
     * executeCommand
     * @return Object
     * @throws Exception
     */
    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeImpl();
        return object;
    }
}
