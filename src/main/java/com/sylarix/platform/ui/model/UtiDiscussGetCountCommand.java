/*
 * Counts UtiDiscuss records that match a condition string by calling getCount on a new
 * BLUtiDiscussFacade and returns the int result boxed as an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiDiscussFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: com.sylarix.platform.ui.model.UtiDiscussGetCountCommand.java</p>
 */
public class UtiDiscussGetCountCommand extends BaseCommand {

    private String conditions;

    public UtiDiscussGetCountCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
       BLUtiDiscussFacade blUtiDiscussFacade = new BLUtiDiscussFacade();
       // Boxing is needed for the Object return, so callers cast to Integer to read the count.
       Object object = new Integer(blUtiDiscussFacade.getCount(this.conditions));
       return object;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = this.executeCommandStringImpl();
        return object;
    }
}
