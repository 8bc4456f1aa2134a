/*
 * Deletes a single UtiDiscuss record by its ID: executeCommand hands the stored discussId to
 * delete on a new BLUtiDiscussFacade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiDiscussFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: com.sylarix.platform.ui.model.UtiDiscussDeleteCommand.java</p>
 */
public class UtiDiscussDeleteCommand extends BaseCommand {

    /**
     * The key goes to the facade unchanged, with no null check here.
     */
    private String discussId;

    public UtiDiscussDeleteCommand(String discussId) throws Exception {
        this.discussId = discussId;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLUtiDiscussFacade blUtiDiscussFacade = new BLUtiDiscussFacade();
        blUtiDiscussFacade.delete(this.discussId);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = this.executeCommandStringImpl();
        return object;
    }
}
