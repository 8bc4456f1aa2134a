/*
 * Counts rate-group CI records that match a conditions string, via getCount on a new
 * BLPrpDrateGroupCIFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateGroupCIFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDrateGroupCIDto 总记录条数
 * 
 */
public class PrpDrateGroupCIGetCountCommand extends BaseCommand {
    private String conditions;

    public PrpDrateGroupCIGetCountCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    // 总记录条数
    private Object getRateCount() throws Exception {
        BLPrpDrateGroupCIFacade blPrpDrateGroupCIFacade = new BLPrpDrateGroupCIFacade();
        // The count is boxed so it fits the Object return type; zero matches give Integer 0, never
        // null.
        return new Integer(blPrpDrateGroupCIFacade.getCount(conditions));
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = getRateCount();
        return object;
    }
}
