/*
 * Inserts one property-area record. The constructor keeps the given DTO reference, and
 * executeCommand hands it to a new facade's insert.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDpropertyAreaFacade;
import com.sylarix.platform.dto.domain.PrpDpropertyAreaDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDpropertyAreaInsertCommand extends BaseCommand {
    private PrpDpropertyAreaDto prpDpropertyAreaDtoPrpDpropertyAreaDto;

    public PrpDpropertyAreaInsertCommand(PrpDpropertyAreaDto dto) throws Exception {
        prpDpropertyAreaDtoPrpDpropertyAreaDto=dto;
    }

    private Object executeCommandPrpDpropertyAreaDtoImpl() throws Exception  {
        BLPrpDpropertyAreaFacade blPrpDpropertyArea = new BLPrpDpropertyAreaFacade();
        blPrpDpropertyArea.insert(prpDpropertyAreaDtoPrpDpropertyAreaDto);
        // Insert gives nothing back, so the command always returns null, and only the absence of
        // an exception shows that the insert succeeded.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        object=executeCommandPrpDpropertyAreaDtoImpl();
        return object;
    }
}
