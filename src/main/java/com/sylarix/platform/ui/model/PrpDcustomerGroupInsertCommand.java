/*
 * Holds one customer group record and inserts it through the group business facade when executed;
 * the constructor only stores the record.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerGroupFacade;
import com.sylarix.platform.dto.domain.PrpDcustomerGroupDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerGroupInsertCommand extends BaseCommand {
    /**
     * PrpDcustomerGroupDto
     */
    private PrpDcustomerGroupDto prpDcustomerGroupDto;

    /**
     * PrpDcustomerGroupInsertCommand
     * @param prpDcustomerGroupDto PrpDcustomerGroupDto
     * @throws Exception
     */
    public PrpDcustomerGroupInsertCommand(
        PrpDcustomerGroupDto prpDcustomerGroupDto) throws Exception {

        this.prpDcustomerGroupDto = prpDcustomerGroupDto;
    }

    private Object executeImpl() throws Exception {
        // A fresh facade is built on each run, so the command keeps no facade between runs.
        BLPrpDcustomerGroupFacade facade = new BLPrpDcustomerGroupFacade();
        facade.insert(prpDcustomerGroupDto);
        // The insert has no result, so executeCommand always returns null; exceptions from the
        // facade are not caught here and reach the caller.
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
