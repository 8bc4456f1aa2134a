/*
 * Deletes a record by a two-part key. The constructor stores riskCode and kindCode, and
 * executeCommand passes them to delete on a new BLPrpDkindFacade and then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindDeleteCommand extends BaseCommand {

    private java.lang.String kindCode;
    private java.lang.String riskCode;

    /**
     * Callers give riskCode first and kindCode second, the reverse of the field declarations. The
     * delete call keeps this argument order.
     */
    public PrpDkindDeleteCommand(java.lang.String riskCode, java.lang.String kindCode)
            throws Exception {
        super();

        this.riskCode = riskCode;
        this.kindCode = kindCode;
    }

    private Object executeCommandStringStringImpl()
            throws Exception {
        BLPrpDkindFacade blPrpDkindFacade=new BLPrpDkindFacade();
        blPrpDkindFacade.delete(riskCode,kindCode);
        return null;
    }

    public Object executeCommand()
            throws Exception {
        Object queueResponse = null;

        queueResponse = executeCommandStringStringImpl();

        return queueResponse;
    }
}
