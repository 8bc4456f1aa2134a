/*
 * Looks up one personal customer record by customer code and version number through the personal
 * customer facade, returning the facade's result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerPersonFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerPersonFindByPrimaryKeyCommand extends BaseCommand {
    /**
     * int
     */
    private int versionNo;

    /**
     * String
     */
    private String customerCode;

    /**
     * PrpDcustomerPersonFindByPrimaryKeyCommand
     * @param customerCode String
     * @param versionNo int
     * @throws Exception
     */
    public PrpDcustomerPersonFindByPrimaryKeyCommand(String customerCode,
                                                      int versionNo) throws
        Exception {

        // Code and version together form the lookup key; both are required by the facade call
        // below.
        this.customerCode = customerCode;
        this.versionNo = versionNo;
    }

    private Object executeImpl() throws Exception {
        BLPrpDcustomerPersonFacade facade = new BLPrpDcustomerPersonFacade();
        // The result is passed back without a cast or null check, so callers cast it themselves.
        return facade.findByPrimaryKey(customerCode, versionNo);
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
