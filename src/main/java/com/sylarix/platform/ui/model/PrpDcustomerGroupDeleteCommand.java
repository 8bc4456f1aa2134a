/*
 * Deletes one PrpDcustomerGroup record, keyed by customer code together with a version number,
 * through BLPrpDcustomerGroupFacade.delete, and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类提供的预定义的服务，包括：
 * executeCommandStringintImpl
 */
public class PrpDcustomerGroupDeleteCommand extends BaseCommand {
    private int intVersionNo;
    private String stringCustomerCode;

    public PrpDcustomerGroupDeleteCommand(String customerCode, int versionNo) throws Exception {
        stringCustomerCode = customerCode;
        intVersionNo = versionNo;
    }

    private Object executeCommandStringintImpl() throws Exception {
        BLPrpDcustomerGroupFacade facade = new BLPrpDcustomerGroupFacade();
        // Both key parts are passed in constructor order, code first and version second; a command
        // built with ("C1", 3) calls delete("C1", 3).
        facade.delete(stringCustomerCode, intVersionNo);
        return null;
    }

    public Object executeCommand() throws Exception {

        Object object = null;

        object = executeCommandStringintImpl();

        return object;
    }

}
