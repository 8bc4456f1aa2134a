/*
 * Counts loan-rate records that match a conditions string, via getCount on a new
 * BLPrpDrateLoanFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateLoanFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDrateLoanDto 总记录条数
 * 
 */
public class PrpDrateLoanGetCountCommand extends BaseCommand {
    private String conditions;

    public PrpDrateLoanGetCountCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    // 总记录条数
    private Object getLoanCount() throws Exception {
        BLPrpDrateLoanFacade blPrpDrateLoanFacade = new BLPrpDrateLoanFacade();
        // The count is boxed so it fits the Object return type; zero matches give Integer 0, never
        // null.
        return new Integer(blPrpDrateLoanFacade.getCount(conditions));
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = getLoanCount();
        return object;
    }
}
