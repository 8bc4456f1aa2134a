/*
 * Counts fee-rate entries that match a condition string through BLPrpDmanageFeeRateFacade. The int
 * comes back boxed as an Integer, so callers must cast the Object that executeCommand returns.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDmanageFeeRateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDmanageFeeRateGetCountCommand extends BaseCommand {
    private String conditions;

    public PrpDmanageFeeRateGetCountCommand(String conditions) throws Exception {
        this.conditions= conditions;
    }

    private Object doGetCount() throws Exception {
        BLPrpDmanageFeeRateFacade bLPrpDmanageFeeRateFacade = new BLPrpDmanageFeeRateFacade();
        // Boxing is needed because executeCommand returns Object. A count of 0 comes back as
        // Integer 0, not null.
        Integer _ret = new Integer(bLPrpDmanageFeeRateFacade.getCount(conditions));
        return _ret;
    }

    public Object executeCommand() throws Exception {
        Object _ret = null;
        _ret = doGetCount();
        return _ret;
    }
}
