/*
 * Holds one personal customer record and inserts it through the personal customer facade when
 * executed; the constructor stores only the reference.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerPersonFacade;
import com.sylarix.platform.dto.domain.PrpDcustomerPersonDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerPersonInsertCommand extends BaseCommand {
    /**
     * PrpDcustomerPersonDto
     */
    private PrpDcustomerPersonDto prpDcustomerPersonDto;

    /**
     * PrpDcustomerPersonInsertCommand
     * @param prpDcustomerPersonDto PrpDcustomerPersonDto
     * @throws Exception
     */
    public PrpDcustomerPersonInsertCommand(
        PrpDcustomerPersonDto prpDcustomerPersonDto) throws Exception {

        this.prpDcustomerPersonDto = prpDcustomerPersonDto;
    }

    private Object executeImpl() throws Exception {
        // Each run makes its own facade, so executing the command twice attempts two inserts of
        // the same record.
        BLPrpDcustomerPersonFacade facade = new BLPrpDcustomerPersonFacade();
        facade.insert(prpDcustomerPersonDto);
        // Insert has no result; executeCommand always returns null and does not catch facade
        // exceptions.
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
