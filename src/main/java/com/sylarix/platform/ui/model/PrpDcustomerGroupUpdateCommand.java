/*
 * Holds one customer group record and updates it through the group business facade when executed;
 * the constructor keeps only a reference, so the facade sees the record as it stands at execution
 * time.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerGroupFacade;
import com.sylarix.platform.dto.domain.PrpDcustomerGroupDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerGroupUpdateCommand extends BaseCommand {
    /**
     * PrpDcustomerGroupDto
     */
    private PrpDcustomerGroupDto prpDcustomerGroupDto;

    /**
     * PrpDcustomerGroupUpdateCommand
     * @param prpDcustomerGroupDto PrpDcustomerGroupDto
     * @throws Exception
     */
    public PrpDcustomerGroupUpdateCommand(
        PrpDcustomerGroupDto prpDcustomerGroupDto) throws Exception {

        this.prpDcustomerGroupDto = prpDcustomerGroupDto;
    }

    private Object executeImpl() throws Exception {
        // Each run builds its own facade, so running the same command twice issues two separate
        // updates.
        BLPrpDcustomerGroupFacade facade = new BLPrpDcustomerGroupFacade();
        facade.update(prpDcustomerGroupDto);
        // An update yields no value, so null is always returned; facade exceptions propagate
        // unchanged.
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
