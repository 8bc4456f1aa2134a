/*
 * Deletes a single config record by its config code: executeCommand hands the stored code to
 * delete on a new BLUtiConfigFacade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiConfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: com.sylarix.platform.ui.model.UtiConfigDeleteCommand.java</p>
 * <p>Description: 配置</p>
 */
public class UtiConfigDeleteCommand extends BaseCommand {

    /**
     * The key goes to the facade unchanged, with no null check here.
     */
    private String configCode;

    public UtiConfigDeleteCommand(String configCode) throws Exception {
        this.configCode = configCode;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLUtiConfigFacade blUtiConfigFacade = new BLUtiConfigFacade();
        blUtiConfigFacade.delete(this.configCode);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = this.executeCommandStringImpl();
        return object;
    }
}
