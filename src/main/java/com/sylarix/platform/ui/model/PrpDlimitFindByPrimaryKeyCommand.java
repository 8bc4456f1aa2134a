/*
 * Looks up one limit entry by risk and limit code. executeCommand forwards both to a new
 * BLPrpDlimitFacade and returns its result unchanged as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDlimitFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDlimitFindByPrimaryKeyCommand extends BaseCommand {
    private String limitCode;
    private String riskCode;

    public PrpDlimitFindByPrimaryKeyCommand(String riskCode,String limitCode) throws Exception {
        this.riskCode=riskCode;
        this.limitCode=limitCode;
    }

    private Object doFindByPrimaryKey() throws Exception {
        BLPrpDlimitFacade bLPrpDlimitFacade = new BLPrpDlimitFacade();
        // Risk code is passed first, matching the constructor rather than the field declaration
        // order.
        return bLPrpDlimitFacade.findByPrimaryKey(this.riskCode,this.limitCode);
    }

    public Object executeCommand() throws Exception {
        Object _ret = null;
        _ret = doFindByPrimaryKey();
        return _ret;
    }
}
