/*
 * Counts group records matching a conditions string by calling BLUwGroupFacade.getCount in
 * executeCommand, and returns the count boxed as an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUwGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>类名：UwGroupGetCountCommand.java</p>
 */

public class UwGroupGetCountCommand extends BaseCommand {

    private String conditions;

    public UwGroupGetCountCommand(String inConditions) throws Exception {

        this.conditions = inConditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLUwGroupFacade bLUwGroupFacade = new BLUwGroupFacade();

        // The count is wrapped in an Integer so it can travel through the Object return type;
        // callers cast the result back to Integer.
        return new Integer(bLUwGroupFacade.getCount(conditions));
    }

    public Object executeCommand() throws Exception {
        Object returnVO = null;

        returnVO = this.executeCommandStringImpl();

        return returnVO;
    }
}
