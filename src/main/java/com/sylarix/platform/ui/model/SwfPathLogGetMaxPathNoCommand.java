/*
 * Asks BLSwfPathLogFacade for the highest path number recorded under one flow ID and returns it,
 * boxed as an Integer, through executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfPathLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: com.sylarix.platform.ui.model.SwfPathLogGetMaxPathNoCommand.java</p>
 * <p>Description: 工作流流转日志</p>
 */

public class SwfPathLogGetMaxPathNoCommand extends BaseCommand {

    /**
     * Handed unchanged to getMaxPathNo, so a null or unknown flow ID is left for the facade to
     * handle.
     */
    private String flowId;

    public SwfPathLogGetMaxPathNoCommand(String flowId) throws Exception {
        this.flowId = flowId;
    }

    private Object executeCommandStringImpl() throws Exception {
       BLSwfPathLogFacade blSwfPathLogFacade = new BLSwfPathLogFacade();
       // The int result is boxed so it fits executeCommand's Object return type.
       Object object = new Integer(blSwfPathLogFacade.getMaxPathNo(this.flowId));
       return object;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
             object = this.executeCommandStringImpl();

        return object;
    }
}
