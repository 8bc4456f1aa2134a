/*
 * Holds one individual customer record and updates it through the individual customer facade when
 * executed; the record is stored by reference at construction.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerIdvFacade;
import com.sylarix.platform.dto.domain.PrpDcustomerIdvDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerIdvUpdateCommand extends BaseCommand {
    /**
     * PrpDcustomerIdvDto
     */
    private PrpDcustomerIdvDto prpDcustomerIdvDto;

    /**
     * PrpDcustomerIdvUpdateCommand
     * @param prpDcustomerIdvDto PrpDcustomerIdvDto
     * @throws Exception
     */
    public PrpDcustomerIdvUpdateCommand(
        PrpDcustomerIdvDto prpDcustomerIdvDto) throws Exception {

        this.prpDcustomerIdvDto = prpDcustomerIdvDto;
    }

    private Object executeImpl() throws Exception {
        // A new facade per run means the command holds no state besides the record itself.
        BLPrpDcustomerIdvFacade facade = new BLPrpDcustomerIdvFacade();
        facade.update(prpDcustomerIdvDto);
        // Nothing comes back from an update, so the caller always receives null.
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
