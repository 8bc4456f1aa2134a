/*
 * Runs a count of workflow path-log records as a command: the stored condition string goes to a
 * new BLSwfPathLogFacade, and the int count comes back boxed as an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfPathLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: com.sylarix.platform.ui.model.SwfPathLogGetCountCommand.java</p>
 * <p>Description: 工作流流转日志</p>
 */

public class SwfPathLogGetCountCommand extends BaseCommand {

    private String conditions;

    public SwfPathLogGetCountCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    /**
     * A fresh facade is built on each call, so no facade state carries over between executions.
     */
    private Object executeCommandStringImpl() throws Exception {
       BLSwfPathLogFacade blSwfPathLogFacade = new BLSwfPathLogFacade();
       // The count is boxed because executeCommand returns Object.
       Object object = new Integer(blSwfPathLogFacade.getCount(this.conditions));
       return object;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
             object = this.executeCommandStringImpl();

        return object;
    }
}
