/*
 * Fetches one config record by its config code through findByPrimaryKey on a new BLUtiConfigFacade
 * and returns the facade's result unchanged as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiConfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: com.sylarix.platform.ui.model.UtiConfigFindByPrimaryKeyCommand.java</p>
 * <p>Description: 配置</p>
 */
public class UtiConfigFindByPrimaryKeyCommand extends BaseCommand {

    private String configCode;

    public UtiConfigFindByPrimaryKeyCommand(String configCode) throws Exception {
        this.configCode = configCode;
    }

    private Object executeCommandStringImpl() throws Exception {
       BLUtiConfigFacade blUtiConfigFacade = new BLUtiConfigFacade();
       // Whatever the facade returns for a missing code is passed straight through, with no
       // not-found handling here.
       Object object = blUtiConfigFacade.findByPrimaryKey(this.configCode);
       return object;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = this.executeCommandStringImpl();
        return object;
    }
}
