/*
 * Fetches one rate-group CI record by its six-part key. The constructor stores the key fields, and
 * executeCommand hands them to findByPrimaryKey on a new BLPrpDrateGroupCIFacade, returning
 * whatever the facade gives back.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateGroupCIFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 按主键查询PrpDrateGroupCIDto
 * 
 */
public class PrpDrateGroupCIFindByPrimaryKeyCommand extends BaseCommand {

    private long ratePeriod;

    private String rateGroupCode;

    private String rateType;

    private String kindCode;

    private String riskCode;

    private String comCode;

    public PrpDrateGroupCIFindByPrimaryKeyCommand(String comCode, String rateType, String riskCode, String kindCode,
            String rateGroupCode, long ratePeriod) throws Exception {
        this.comCode = comCode;
        this.rateType = rateType;
        this.riskCode = riskCode;
        this.kindCode = kindCode;
        this.rateGroupCode = rateGroupCode;
        this.ratePeriod = ratePeriod;
    }

    // 按主键查询Rate
    private Object findRateByPrimaryKey() throws Exception {
        BLPrpDrateGroupCIFacade blPrpDrateGroupCIFacade = new BLPrpDrateGroupCIFacade();
        // The String arguments are positional, so swapping two of them still compiles but looks up
        // a different key; the order must match the facade's signature. Exceptions from the facade
        // pass straight through.
        return blPrpDrateGroupCIFacade.findByPrimaryKey(comCode, rateType, riskCode, kindCode, rateGroupCode, ratePeriod);
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = findRateByPrimaryKey();
        return object;
    }
}
