/*
 * Holds one individual customer record and inserts it through the individual customer facade when
 * executed; the constructor stores only the reference.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerIdvFacade;
import com.sylarix.platform.dto.domain.PrpDcustomerIdvDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerIdvInsertCommand extends BaseCommand {
    /**
     * PrpDcustomerIdvDto
     */
    private PrpDcustomerIdvDto prpDcustomerIdvDto;

    /**
     * PrpDcustomerIdvInsertCommand
     * @param prpDcustomerIdvDto PrpDcustomerIdvDto
     * @throws Exception
     */
    public PrpDcustomerIdvInsertCommand(
        PrpDcustomerIdvDto prpDcustomerIdvDto) throws Exception {

        this.prpDcustomerIdvDto = prpDcustomerIdvDto;
    }

    private Object executeImpl() throws Exception {
        // No facade is kept on the command; each run creates one, so executing twice attempts two
        // inserts of the same record.
        BLPrpDcustomerIdvFacade facade = new BLPrpDcustomerIdvFacade();
        facade.insert(prpDcustomerIdvDto);
        // Insert returns nothing, so null is always the result; facade exceptions reach the
        // caller.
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
