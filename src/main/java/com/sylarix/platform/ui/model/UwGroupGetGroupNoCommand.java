/*
 * Captures a conditions string and, in executeCommand, returns what BLUwGroupFacade.getGroupNo
 * gives for it.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUwGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>类名：UwGroupGetGroupNoCommand.java</p>
 */

public class UwGroupGetGroupNoCommand extends BaseCommand {

    private String conditions;

    public UwGroupGetGroupNoCommand(String inConditions) throws Exception {

        this.conditions = inConditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLUwGroupFacade bLUwGroupFacade = new BLUwGroupFacade();

        // The facade value is passed back unchanged, with no conversion or null check here.
        return bLUwGroupFacade.getGroupNo(conditions);
    }

    public Object executeCommand() throws Exception {
        Object returnVO = null;

        returnVO = this.executeCommandStringImpl();

        return returnVO;
    }
}
