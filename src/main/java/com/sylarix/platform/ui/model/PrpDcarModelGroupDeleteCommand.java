/*
 * Deletes one PrpDcarModelGroup record named by a six-part key: riskCode, kindCode, rateTypeValue,
 * carTypeGroupNo, modelCode and the long ratePeriod. The constructor stores all six parts.
 * executeCommand passes them in that same order to delete on a new BLPrpDcarModelGroupFacade and
 * returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelGroupDeleteCommand extends BaseCommand {

    private String riskCode;
    private String kindCode;
    private String rateTypeValue;
    private String carTypeGroupNo;
    private String modelCode;
    private long ratePeriod;

    public PrpDcarModelGroupDeleteCommand(String riskCode, String kindCode, String rateTypeValue, String carTypeGroupNo, String modelCode, long ratePeriod) throws Exception {
        this.riskCode = riskCode;
        this.kindCode = kindCode;
        this.rateTypeValue = rateTypeValue;
        this.carTypeGroupNo = carTypeGroupNo;
        this.modelCode = modelCode;
        this.ratePeriod = ratePeriod;
    }

    private Object executeCommandStringStringStringStringStringlongImpl() throws Exception {
        BLPrpDcarModelGroupFacade blPrpDcarModelGroupFacade = new BLPrpDcarModelGroupFacade();
        // The argument order must match the constructor's. Swapping two of the String parts still
        // compiles but names a different key.
        blPrpDcarModelGroupFacade.delete(riskCode, kindCode, rateTypeValue, carTypeGroupNo, modelCode, ratePeriod);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeCommandStringStringStringStringStringlongImpl();
        return object;
    }

}
