/*
 * Fetches one PrpDcarModelGroup record by its six-part key: riskCode, kindCode, rateTypeValue,
 * carTypeGroupNo, modelCode and ratePeriod. The constructor stores the parts. executeCommand
 * passes them in the same order to findByPrimaryKey on a new BLPrpDcarModelGroupFacade and returns
 * the facade's result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelGroupFindByPrimaryKeyCommand extends BaseCommand {

    private String riskCode;
    private String kindCode;
    private String rateTypeValue;
    private String carTypeGroupNo;
    private String modelCode;
    private long ratePeriod;

    public PrpDcarModelGroupFindByPrimaryKeyCommand(String riskCode, String kindCode, String rateTypeValue, String carTypeGroupNo, String modelCode, long ratePeriod) throws Exception {
        this.riskCode = riskCode;
        this.kindCode = kindCode;
        this.rateTypeValue = rateTypeValue;
        this.carTypeGroupNo = carTypeGroupNo;
        this.modelCode = modelCode;
        this.ratePeriod = ratePeriod;
    }

    private Object executeCommandStringStringStringStringStringlongImpl() throws Exception {
        BLPrpDcarModelGroupFacade blPrpDcarModelGroupFacade = new BLPrpDcarModelGroupFacade();
        // Five of the parameters are Strings, so a wrong order still compiles. Keep this order
        // matched to the constructor.
        return blPrpDcarModelGroupFacade.findByPrimaryKey(riskCode, kindCode, rateTypeValue, carTypeGroupNo, modelCode, ratePeriod);
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeCommandStringStringStringStringStringlongImpl();
        return object;
    }

}
