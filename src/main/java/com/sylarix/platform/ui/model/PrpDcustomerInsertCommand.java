/*
 * Holds one customer record and inserts it through the customer facade when executed; the
 * constructor just keeps the reference.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerFacade;
import com.sylarix.platform.dto.domain.PrpDcustomerDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerInsertCommand extends BaseCommand {
    /**
     * PrpDcustomerDto
     */
    private PrpDcustomerDto prpDcustomerDto;

    /**
     * PrpDcustomerInsertCommand
     * @param prpDcustomerDto PrpDcustomerDto
     * @throws Exception
     */
    public PrpDcustomerInsertCommand(
        PrpDcustomerDto prpDcustomerDto) throws Exception {

        this.prpDcustomerDto = prpDcustomerDto;
    }

    private Object executeImpl() throws Exception {
        // Built fresh per run, so the command never holds a facade between executions.
        BLPrpDcustomerFacade facade = new BLPrpDcustomerFacade();
        facade.insert(prpDcustomerDto);
        // The insert yields no value; executeCommand always returns null and lets facade
        // exceptions through.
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
