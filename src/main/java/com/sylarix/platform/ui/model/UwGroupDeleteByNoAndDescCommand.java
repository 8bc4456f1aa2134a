/*
 * Stores a group number and description when constructed, and only in executeCommand passes them
 * to a new BLUwGroupFacade's deleteByNoAndDesc. Nothing is deleted until executeCommand is called.
 * The command returns null, and any exception from the facade propagates to the caller.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUwGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>类名：UwGroupDeleteByNoAndDescCommand.java</p>
 */

public class UwGroupDeleteByNoAndDescCommand extends BaseCommand {

    private int groupNo;
    private String groupDesc;

    public UwGroupDeleteByNoAndDescCommand(int inGroupNo,
            String inGroupDesc) throws Exception {

        this.groupNo = inGroupNo;
        this.groupDesc = inGroupDesc;
    }

    private Object executeCommandintStringImpl() throws Exception {
        BLUwGroupFacade bLUwGroupFacade = new BLUwGroupFacade();
        bLUwGroupFacade.deleteByNoAndDesc(groupNo, groupDesc);

        // The delete yields no value, so executeCommand always returns null and callers must not
        // read a result from it.
        return (null);
    }

    public Object executeCommand() throws Exception {
        Object returnVO = null;

        returnVO = this.executeCommandintStringImpl();

        return returnVO;
    }
}
