/*
 * Removes the rate-group records that match a conditions string by calling deleteByConditions on a
 * new BLPrpDrateGroupFacade; nothing is returned.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 按条件删除PrpDrateGroupDto
 * 
 */
public class PrpDrateGroupDeleteByConditionsCommand extends BaseCommand {

    private String conditions;

    public PrpDrateGroupDeleteByConditionsCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    // 按条件删除Rate
    private Object deleteRateByConditions() throws Exception {
        BLPrpDrateGroupFacade blPrpDrateGroupFacade = new BLPrpDrateGroupFacade();
        // The conditions text goes to the facade unchanged; nothing here checks or narrows it.
        blPrpDrateGroupFacade.deleteByConditions(conditions);
        // Always null; whatever deleteByConditions may return is not read.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = deleteRateByConditions();
        return object;
    }
}
