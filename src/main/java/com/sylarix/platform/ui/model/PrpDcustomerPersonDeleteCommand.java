/*
 * Deletes one personal customer record, identified by the pair of customer code and version
 * number, through the personal customer facade when executed.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerPersonFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerPersonDeleteCommand extends BaseCommand {
    /**
     * int
     */
    private int versionNo;

    /**
     * String
     */
    private String customerCode;

    /**
     * PrpDcustomerPersonDeleteCommand
     * @param customerCode String
     * @param versionNo int
     * @throws Exception
     */
    public PrpDcustomerPersonDeleteCommand(String customerCode,
                                            int versionNo) throws Exception {

        // Both parts of the key are kept, since the facade delete takes code and version together.
        this.customerCode = customerCode;
        this.versionNo = versionNo;
    }

    private Object executeImpl() throws Exception {
        BLPrpDcustomerPersonFacade facade = new BLPrpDcustomerPersonFacade();
        // Code and version are passed in that order, matching the constructor's argument order.
        facade.delete(customerCode, versionNo);
        // Always null, as deletion has nothing to return.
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
