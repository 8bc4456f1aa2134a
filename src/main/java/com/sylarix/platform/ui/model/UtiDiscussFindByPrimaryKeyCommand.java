/*
 * Fetches one UtiDiscuss record by its ID through findByPrimaryKey on a new BLUtiDiscussFacade and
 * returns the facade's result unchanged as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiDiscussFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: com.sylarix.platform.ui.model.UtiDiscussFindByPrimaryKeyCommand.java</p>
 */
public class UtiDiscussFindByPrimaryKeyCommand extends BaseCommand {

    private String discussId;

    public UtiDiscussFindByPrimaryKeyCommand(String discussId) throws Exception {
        this.discussId = discussId;
    }

    private Object executeCommandStringImpl() throws Exception {
       BLUtiDiscussFacade blUtiDiscussFacade = new BLUtiDiscussFacade();
       // Whatever the facade returns for a missing ID is passed straight through, with no
       // not-found handling here.
       Object object = blUtiDiscussFacade.findByPrimaryKey(this.discussId);
       return object;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = this.executeCommandStringImpl();
        return object;
    }
}
