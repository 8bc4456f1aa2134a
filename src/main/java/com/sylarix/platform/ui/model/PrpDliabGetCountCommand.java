/*
 * Counts entries that match a condition string through BLPrpDliabFacade. The int result comes back
 * boxed as an Integer, so callers must cast the Object that executeCommand returns.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDliabFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDliabGetCountCommand extends BaseCommand {
    private String conditions;

    public PrpDliabGetCountCommand(String conditions) throws Exception {
        this.conditions= conditions;
    }

    private Object doGetCount() throws Exception {
        BLPrpDliabFacade bLPrpDliabFacade = new BLPrpDliabFacade();
        // Boxing is needed because executeCommand returns Object. A count of 0 comes back as
        // Integer 0, not null.
        Integer _ret = new Integer(bLPrpDliabFacade.getCount(conditions));
        return _ret;
    }

    public Object executeCommand() throws Exception {
        Object _ret = null;
        _ret = doGetCount();
        return _ret;
    }
}
