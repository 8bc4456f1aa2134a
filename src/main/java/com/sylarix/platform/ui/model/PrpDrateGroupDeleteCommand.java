/*
 * Deletes one rate-group record named by a six-part key. The constructor stores comCode, rateType,
 * riskCode, kindCode, rateGroupCode and ratePeriod, and executeCommand passes them in that order
 * to delete on a new BLPrpDrateGroupFacade. Each run builds its own facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 删除PrpDrateGroupDto
 * 
 */
public class PrpDrateGroupDeleteCommand extends BaseCommand {

    private long ratePeriod;

    private String rateGroupCode;

    private String rateType;

    private String kindCode;

    private String riskCode;

    private String comCode;

    /**
     * Only stores the key and checks nothing, so null codes reach the facade as given.
     */
    public PrpDrateGroupDeleteCommand(String comCode, String rateType, String riskCode, String kindCode,
            String rateGroupCode, long ratePeriod) throws Exception {
        this.comCode = comCode;
        this.rateType = rateType;
        this.riskCode = riskCode;
        this.kindCode = kindCode;
        this.rateGroupCode = rateGroupCode;
        this.ratePeriod = ratePeriod;
    }

    // 删除Rate
    private Object deleteRate() throws Exception {
        BLPrpDrateGroupFacade blPrpDrateGroupFacade = new BLPrpDrateGroupFacade();
        blPrpDrateGroupFacade.delete(comCode, rateType, riskCode, kindCode, rateGroupCode, ratePeriod);
        // Always null; success shows only as the absence of an exception.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = deleteRate();
        return object;
    }
}
