/*
 * Deletes one unit customer record, identified by its customer code, through the unit customer
 * facade when executed.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerUnitFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerUnitDeleteCommand extends BaseCommand {
    /**
     * String
     */
    private String customerCode;

    /**
     * PrpDcustomerUnitDeleteCommand
     * @param customerCode String
     * @throws Exception
     */
    public PrpDcustomerUnitDeleteCommand(
        String customerCode) throws Exception {

        this.customerCode = customerCode;
    }

    private Object executeImpl() throws Exception {
        BLPrpDcustomerUnitFacade facade = new BLPrpDcustomerUnitFacade();
        // The stored code is passed straight through, with no null or blank check in this class.
        facade.delete(customerCode);
        // Always null, since a delete has nothing to return.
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
