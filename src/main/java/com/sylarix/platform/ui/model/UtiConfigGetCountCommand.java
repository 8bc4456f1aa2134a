/*
 * Counts config records that match a condition string by calling getCount on a new
 * BLUtiConfigFacade and returns the int result boxed as an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiConfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: com.sylarix.platform.ui.model.UtiConfigGetCountCommand.java</p>
 * <p>Description: 配置</p>
 */
public class UtiConfigGetCountCommand extends BaseCommand {

    private String conditions;

    public UtiConfigGetCountCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
       BLUtiConfigFacade blUtiConfigFacade = new BLUtiConfigFacade();
       // Boxing is needed for the Object return, so callers cast to Integer to read the count.
       Object object = new Integer(blUtiConfigFacade.getCount(this.conditions));
       return object;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = this.executeCommandStringImpl();
        return object;
    }
}
