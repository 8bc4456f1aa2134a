/*
 * Looks up one unit customer record by customer code through the unit customer facade and returns
 * the facade's result typed as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerUnitFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerUnitFindByPrimaryKeyCommand extends BaseCommand {
    /**
     * String
     */
    private String customerCode;

    /**
     * PrpDcustomerUnitFindByPrimaryKeyCommand
     * @param customerCode String
     * @throws Exception
     */
    public PrpDcustomerUnitFindByPrimaryKeyCommand(
        String customerCode) throws Exception {

        this.customerCode = customerCode;
    }

    private Object executeImpl() throws Exception {
        BLPrpDcustomerUnitFacade facade = new BLPrpDcustomerUnitFacade();
        // The result is handed back as is, with no cast or null check, so callers cast it to the
        // expected type.
        return facade.findByPrimaryKey(customerCode);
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
