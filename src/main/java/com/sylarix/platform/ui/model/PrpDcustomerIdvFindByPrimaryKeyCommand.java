/*
 * Looks up one individual customer record by customer code through the individual customer facade
 * and hands back the facade's result typed as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerIdvFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerIdvFindByPrimaryKeyCommand extends BaseCommand {
    /**
     * String
     */
    private String customerCode;

    /**
     * PrpDcustomerIdvFindByPrimaryKeyCommand
     * @param customerCode String
     * @throws Exception
     */
    public PrpDcustomerIdvFindByPrimaryKeyCommand(
        String customerCode) throws Exception {

        this.customerCode = customerCode;
    }

    private Object executeImpl() throws Exception {
        BLPrpDcustomerIdvFacade facade = new BLPrpDcustomerIdvFacade();
        // The result is returned as is, with no cast or null check here; callers cast it to the
        // type they expect.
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
