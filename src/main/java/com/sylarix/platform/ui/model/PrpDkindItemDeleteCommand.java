/*
 * Deletes a record by a three-part key. The constructor stores riskCode, kindCode and itemCode,
 * and executeCommand passes them to delete on a new BLPrpDkindItemFacade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindItemFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindItemDeleteCommand extends BaseCommand {

    private java.lang.String itemCode;
    private java.lang.String kindCode;
    private java.lang.String riskCode;

    /**
     * Arguments come as riskCode, kindCode, itemCode, the reverse of the field declarations. The
     * delete call uses this argument order, so swapping the strings would target a different
     * record.
     */
    public PrpDkindItemDeleteCommand(java.lang.String riskCode, java.lang.String kindCode, java.lang.String itemCode)
            throws Exception {
        super();

        this.riskCode = riskCode;
        this.kindCode = kindCode;
        this.itemCode = itemCode;
    }

    private Object executeCommandStringStringStringImpl()
            throws Exception {
        BLPrpDkindItemFacade blPrpDkindItemFacade=new BLPrpDkindItemFacade();
        blPrpDkindItemFacade.delete(riskCode,kindCode,itemCode);
        return null;
    }

    public Object executeCommand()
            throws Exception {
        Object queueResponse = null;

        queueResponse = executeCommandStringStringStringImpl();

        return queueResponse;
    }
}
