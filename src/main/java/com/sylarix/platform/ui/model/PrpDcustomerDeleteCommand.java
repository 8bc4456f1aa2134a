/*
 * Deletes the PrpDcustomer record with the given customer code via BLPrpDcustomerFacade.delete and
 * returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类提供的预定义的服务，包括：
 * executeCommandStringImpl
 */
public class PrpDcustomerDeleteCommand extends BaseCommand {
    private String stringCustomerCode;

    public PrpDcustomerDeleteCommand(String customerCode) throws Exception {
        // The code is stored as given; no null or blank check happens before it reaches the
        // facade.
        stringCustomerCode = customerCode;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDcustomerFacade facade = new BLPrpDcustomerFacade();
        facade.delete(stringCustomerCode);
        return null;
    }

    public Object executeCommand() throws Exception {

        Object object = null;

        object = executeCommandStringImpl();

        return object;
    }

}
