/*
 * Deletes UtiDiscuss records that match a condition string by passing it to deleteByConditions on
 * a new BLUtiDiscussFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiDiscussFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: com.sylarix.platform.ui.model.UtiDiscussDeleteByConditionsCommand.java</p>
 */
public class UtiDiscussDeleteByConditionsCommand extends BaseCommand {

    /**
     * Passed unchanged, so the matching of empty or null conditions is up to the facade.
     */
    private String conditions;

    public UtiDiscussDeleteByConditionsCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLUtiDiscussFacade blUtiDiscussFacade = new BLUtiDiscussFacade();
        blUtiDiscussFacade.deleteByConditions(this.conditions);
        // Returns null however many rows were removed.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = this.executeCommandStringImpl();
        return object;
    }
}
