/*
 * Holds one personal customer record and updates it through the personal customer facade when
 * executed; the record is kept by reference from construction.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerPersonFacade;
import com.sylarix.platform.dto.domain.PrpDcustomerPersonDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerPersonUpdateCommand extends BaseCommand {
    /**
     * PrpDcustomerPersonDto
     */
    private PrpDcustomerPersonDto prpDcustomerPersonDto;

    /**
     * PrpDcustomerPersonUpdateCommand
     * @param prpDcustomerPersonDto PrpDcustomerPersonDto
     * @throws Exception
     */
    public PrpDcustomerPersonUpdateCommand(
        PrpDcustomerPersonDto prpDcustomerPersonDto) throws Exception {

        this.prpDcustomerPersonDto = prpDcustomerPersonDto;
    }

    private Object executeImpl() throws Exception {
        // A new facade per run leaves the command holding no state besides the record.
        BLPrpDcustomerPersonFacade facade = new BLPrpDcustomerPersonFacade();
        facade.update(prpDcustomerPersonDto);
        // An update yields nothing, so the caller always gets null; facade exceptions propagate.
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
