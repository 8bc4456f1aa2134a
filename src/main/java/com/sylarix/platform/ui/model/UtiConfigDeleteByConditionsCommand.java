/*
 * Deletes config records that match a condition string by passing it to deleteByConditions on a
 * new BLUtiConfigFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiConfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: com.sylarix.platform.ui.model.UtiConfigDeleteByConditionsCommand.java</p>
 * <p>Description: 配置</p>
 */
public class UtiConfigDeleteByConditionsCommand extends BaseCommand {

    /**
     * Passed unchanged, so the matching of empty or null conditions is up to the facade.
     */
    private String conditions;

    public UtiConfigDeleteByConditionsCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLUtiConfigFacade blUtiConfigFacade = new BLUtiConfigFacade();
        blUtiConfigFacade.deleteByConditions(this.conditions);
        // Returns null however many rows were removed.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = this.executeCommandStringImpl();
        return object;
    }
}
