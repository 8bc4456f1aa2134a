/*
 * Reads one PrpDcustomer record by customer code through BLPrpDcustomerFacade.findByPrimaryKey and
 * returns it as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类提供的预定义的服务，包括：
 * executeCommandStringImpl
 */
public class PrpDcustomerFindByPrimaryKeyCommand extends BaseCommand {
    private String stringCustomerCode;

    public PrpDcustomerFindByPrimaryKeyCommand(String customerCode) throws Exception {
        stringCustomerCode = customerCode;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDcustomerFacade facade = new BLPrpDcustomerFacade();
        return facade.findByPrimaryKey(stringCustomerCode);
    }

    public Object executeCommand() throws Exception {

        // The null start value is always replaced by the facade result before return, so a null
        // result can only come from the facade.
        Object object = null;

        object = executeCommandStringImpl();

        return object;
    }

}
