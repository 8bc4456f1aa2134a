/*
 * Inserts one rate-condition CI record. The constructor keeps the DTO reference, and
 * executeCommand hands it to a new facade's insert.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateCondCIFacade;
import com.sylarix.platform.dto.domain.PrpDrateCondCIDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrateCondCIInsertCommand extends BaseCommand {
    private PrpDrateCondCIDto prpDrateCondCIDtoPrpDrateCondCIDto;

    public PrpDrateCondCIInsertCommand(PrpDrateCondCIDto dto) throws Exception {
        prpDrateCondCIDtoPrpDrateCondCIDto=dto;
    }

    private Object executeCommandPrpDrateCondCIDtoImpl() throws Exception  {
        BLPrpDrateCondCIFacade blPrpDrateCondCI = new BLPrpDrateCondCIFacade();
        blPrpDrateCondCI.insert(prpDrateCondCIDtoPrpDrateCondCIDto);
        // Insert gives nothing back, so the result is always null, and success shows only as no
        // exception.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        object=executeCommandPrpDrateCondCIDtoImpl();
        return object;
    }
}
