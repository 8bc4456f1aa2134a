/*
 * Deletes by a two-part key of risk and limit codes. executeCommand passes both to a new
 * BLPrpDlimitFacade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDlimitFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDlimitDeleteCommand extends BaseCommand {
    private String limitCode;
    private String riskCode;

    public PrpDlimitDeleteCommand(String riskCode,String limitCode) throws Exception {
        this.riskCode=riskCode;
        this.limitCode=limitCode;
    }

    private Object doDelete() throws Exception {
        BLPrpDlimitFacade bLPrpDlimitFacade = new BLPrpDlimitFacade();
        // Risk code goes first, matching the constructor, even though the fields are declared the
        // other way round.
        bLPrpDlimitFacade.delete(riskCode,limitCode);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object _ret = null;
        _ret = doDelete();
        return _ret;
    }
}
