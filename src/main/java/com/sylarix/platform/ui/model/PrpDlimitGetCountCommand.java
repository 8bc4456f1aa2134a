/*
 * Counts limit entries that match a condition string through BLPrpDlimitFacade. The int comes back
 * boxed as an Integer, so callers must cast the Object that executeCommand returns.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDlimitFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDlimitGetCountCommand extends BaseCommand {
    private String conditions;

    public PrpDlimitGetCountCommand(String conditions) throws Exception {
        this.conditions= conditions;
    }

    private Object doGetCount() throws Exception {
        BLPrpDlimitFacade bLPrpDlimitFacade = new BLPrpDlimitFacade();
        // Boxing is needed because executeCommand returns Object. A count of 0 comes back as
        // Integer 0, not null.
        Integer _ret = new Integer(bLPrpDlimitFacade.getCount(conditions));
        return _ret;
    }

    public Object executeCommand() throws Exception {
        Object _ret = null;
        _ret = doGetCount();
        return _ret;
    }
}
