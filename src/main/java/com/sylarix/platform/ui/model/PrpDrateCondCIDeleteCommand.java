/*
 * Deletes one rate-condition CI record identified by six key values. The constructor stores them,
 * and executeCommand forwards them in the same order to a new facade's delete.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateCondCIFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrateCondCIDeleteCommand extends BaseCommand {
    private String stringComCode;
    private String stringRiskCode;
    private String stringFactorType;
    private String stringKindCode;
    private long longRatePeriod;
    private String stringFactorCode;

    /**
     * Four of the key parts are Strings, so swapping two of them at a call site would still
     * compile.
     */
    public PrpDrateCondCIDeleteCommand(String comCode,String riskCode,String factorType,String kindCode,long ratePeriod,String factorCode) throws Exception {
        stringComCode=comCode;
        stringRiskCode=riskCode;
        stringFactorType=factorType;
        stringKindCode=kindCode;
        longRatePeriod=ratePeriod;
        stringFactorCode=factorCode;
    }

    /**
     * The facade call passes the fields in constructor order, with the long rate period fifth.
     */
    private Object executeCommandStringStringStringStringlongStringImpl() throws Exception  {
        BLPrpDrateCondCIFacade blPrpDrateCondCI = new BLPrpDrateCondCIFacade();
        blPrpDrateCondCI.delete(stringComCode,stringRiskCode,stringFactorType,stringKindCode,longRatePeriod,stringFactorCode);
        // Delete gives nothing back, so the command's result is always null.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        object=executeCommandStringStringStringStringlongStringImpl();
        return object;
    }
}
