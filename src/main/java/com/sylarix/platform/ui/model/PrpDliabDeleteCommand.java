/*
 * Holds the three codes for a liability delete. executeCommand passes them to a new
 * BLPrpDliabFacade's delete and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDliabFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDliabDeleteCommand extends BaseCommand {
    private String liabCode;
    private String kindCode;
    private String riskCode;

    public PrpDliabDeleteCommand(String riskCode,String kindCode,String liabCode) throws Exception {
        this.riskCode=riskCode;
        this.kindCode=kindCode;
        this.liabCode=liabCode;
    }

    /**
     * Arguments go in constructor order (risk, kind, liability), not in the order the fields are
     * declared. A fresh facade on each call means no state is kept between runs.
     */
    private Object doDelete() throws Exception {
        BLPrpDliabFacade bLPrpDliabFacade = new BLPrpDliabFacade();
        bLPrpDliabFacade.delete(riskCode,kindCode,liabCode);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object _ret = null;
        _ret = doDelete();
        return _ret;
    }
}
