/*
 * Sends a condition string to BLPrpDlimitFacade.deleteByConditions when executed and returns null.
 * The string is passed through exactly as the constructor received it, with no checks at this
 * level.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDlimitFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDlimitDeleteByConditionsCommand extends BaseCommand {
    private String conditions;

    public PrpDlimitDeleteByConditionsCommand(String conditions) throws Exception {
        this.conditions=conditions;
    }

    /**
     * A new facade is created for each call, so repeated executions share nothing but the stored
     * conditions.
     */
    private Object doDeleteByConditions() throws Exception {
        BLPrpDlimitFacade bLPrpDlimitFacade = new BLPrpDlimitFacade();
        bLPrpDlimitFacade.deleteByConditions(conditions);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object _ret = null;
        _ret = doDeleteByConditions();
        return _ret;
    }
}
