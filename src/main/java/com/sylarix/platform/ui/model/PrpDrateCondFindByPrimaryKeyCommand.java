/*
 * Fetches one rate-condition record by a six-part key. The constructor stores the parts, and
 * executeCommand passes them in the same order to a new facade's findByPrimaryKey and returns what
 * it gives.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateCondFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrateCondFindByPrimaryKeyCommand extends BaseCommand {
    private String stringComCode;
    private String stringRiskCode;
    private String stringFactorType;
    private String stringKindCode;
    private long longRatePeriod;
    private String stringFactorCode;

    /**
     * Four key parts share the String type, so swapping two of them at a call site would still
     * compile while changing the key that is looked up.
     */
    public PrpDrateCondFindByPrimaryKeyCommand(String comCode,String riskCode,String factorType,String kindCode,long ratePeriod,String factorCode) throws Exception {
        stringComCode=comCode;
        stringRiskCode=riskCode;
        stringFactorType=factorType;
        stringKindCode=kindCode;
        longRatePeriod=ratePeriod;
        stringFactorCode=factorCode;
    }

    /**
     * The fields are passed in constructor order, with the long rate period fifth.
     */
    private Object executeCommandStringStringStringStringlongStringImpl() throws Exception  {
        BLPrpDrateCondFacade blPrpDrateCond = new BLPrpDrateCondFacade();
        return blPrpDrateCond.findByPrimaryKey(stringComCode,stringRiskCode,stringFactorType,stringKindCode,longRatePeriod,stringFactorCode);
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        object=executeCommandStringStringStringStringlongStringImpl();
        return object;
    }
}
