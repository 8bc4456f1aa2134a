/*
 * Deletes PrpDriskConfig data matching a condition string. The string is passed unchanged to
 * deleteByConditions on a new BLPrpDriskConfigFacade at execution time, and the command returns
 * null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDriskConfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDriskConfig的命令：经BLPrpDriskConfigFacade.deleteByConditions执行
 */
public class PrpDriskConfigDeleteByConditionsCommand extends BaseCommand {
    private String stringConditions;

    public PrpDriskConfigDeleteByConditionsCommand(String conditions) throws Exception {
        // The text is not checked here; its content decides what the facade removes.
        stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDriskConfigFacade facade = new BLPrpDriskConfigFacade();
        facade.deleteByConditions(stringConditions);
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringImpl();
    }
}
