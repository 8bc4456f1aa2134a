/*
 * Counts rate-group records that match a conditions string, via getCount on a new
 * BLPrpDrateGroupFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDrateGroupDto 总记录条数
 * 
 */
public class PrpDrateGroupGetCountCommand extends BaseCommand {
    private String conditions;

    public PrpDrateGroupGetCountCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    // 总记录条数
    private Object getRateCount() throws Exception {
        BLPrpDrateGroupFacade blPrpDrateGroupFacade = new BLPrpDrateGroupFacade();
        // The count is boxed so it fits the Object return type; zero matches give Integer 0, never
        // null.
        return new Integer(blPrpDrateGroupFacade.getCount(conditions));
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = getRateCount();
        return object;
    }
}
