/*
 * Fetches one PrpDcustomerGroup record by customer code and version number through
 * BLPrpDcustomerGroupFacade.findByPrimaryKey, and returns the result unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类提供的预定义的服务，包括：
 * executeCommandStringintImpl
 */
public class PrpDcustomerGroupFindByPrimaryKeyCommand extends BaseCommand {
    private int intVersionNo;
    private String stringCustomerCode;

    public PrpDcustomerGroupFindByPrimaryKeyCommand(String customerCode, int versionNo) throws Exception {
        stringCustomerCode = customerCode;
        intVersionNo = versionNo;
    }

    private Object executeCommandStringintImpl() throws Exception {
        BLPrpDcustomerGroupFacade facade = new BLPrpDcustomerGroupFacade();
        // The key is the pair of stored values, passed code first; a command built with ("C1", 2)
        // leads to findByPrimaryKey("C1", 2), and whatever that returns is passed through.
        return facade.findByPrimaryKey(stringCustomerCode, intVersionNo);
    }

    public Object executeCommand() throws Exception {

        Object object = null;

        object = executeCommandStringintImpl();

        return object;
    }

}
