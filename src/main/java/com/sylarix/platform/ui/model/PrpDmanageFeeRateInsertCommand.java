/*
 * Passes one PrpDmanageFeeRateDto to the fee-rate facade's insert each time executeCommand runs.
 * The result is always null, so success shows only as the absence of an exception.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDmanageFeeRateFacade;
import com.sylarix.platform.dto.domain.PrpDmanageFeeRateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDmanageFeeRateInsertCommand extends BaseCommand {
    private PrpDmanageFeeRateDto prpDmanageFeeRateDto;

    public PrpDmanageFeeRateInsertCommand(PrpDmanageFeeRateDto prpDmanageFeeRateDto) throws Exception {
        // Keeps the caller's DTO reference. Changes made to that object before executeCommand are
        // what reach the facade.
        this.prpDmanageFeeRateDto=prpDmanageFeeRateDto;
    }

    private Object doInsert() throws Exception {
        BLPrpDmanageFeeRateFacade bLPrpDmanageFeeRateFacade = new BLPrpDmanageFeeRateFacade();
        bLPrpDmanageFeeRateFacade.insert(prpDmanageFeeRateDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object _ret = null;
        _ret = doInsert();
        return _ret;
    }
}
