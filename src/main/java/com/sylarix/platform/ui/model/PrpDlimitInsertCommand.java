/*
 * Passes one PrpDlimitDto to the limit facade's insert each time executeCommand runs. The result
 * is always null, so success shows only as the absence of an exception.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDlimitFacade;
import com.sylarix.platform.dto.domain.PrpDlimitDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDlimitInsertCommand extends BaseCommand {
    private PrpDlimitDto prpDlimitDto;

    public PrpDlimitInsertCommand(PrpDlimitDto prpDlimitDto) throws Exception {
        // Keeps the caller's DTO reference. Changes made to that object before executeCommand are
        // what reach the facade.
        this.prpDlimitDto=prpDlimitDto;
    }

    private Object doInsert() throws Exception {
        BLPrpDlimitFacade bLPrpDlimitFacade = new BLPrpDlimitFacade();
        bLPrpDlimitFacade.insert(prpDlimitDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object _ret = null;
        _ret = doInsert();
        return _ret;
    }
}
