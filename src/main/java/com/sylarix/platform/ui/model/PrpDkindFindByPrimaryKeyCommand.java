/*
 * Fetches one record by riskCode and kindCode through findByPrimaryKey on a new BLPrpDkindFacade,
 * and returns the result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindFindByPrimaryKeyCommand extends BaseCommand {

    private String kindCode;
    private String riskCode;

    /**
     * The argument order is riskCode then kindCode, and the facade call keeps this order.
     */
    public PrpDkindFindByPrimaryKeyCommand(String riskCode, String kindCode) throws Exception {
        super();

        this.riskCode = riskCode;
        this.kindCode = kindCode;
    }

    private Object executeCommandStringStringImpl() throws Exception {
        BLPrpDkindFacade blPrpDkindFacade = new BLPrpDkindFacade();
        return blPrpDkindFacade.findByPrimaryKey(riskCode, kindCode);
    }

    public Object executeCommand() throws Exception {
        Object queueResponse = null;

        queueResponse = executeCommandStringStringImpl();

        return queueResponse;
    }
}
