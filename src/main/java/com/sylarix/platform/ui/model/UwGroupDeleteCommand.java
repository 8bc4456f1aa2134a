/*
 * Stores a group number, comCode and riskCode, and when executeCommand runs, passes all three to
 * BLUwGroupFacade.delete on a new facade instance. Nothing is deleted until then. The command
 * returns null, and facade exceptions propagate unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUwGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>类名：UwGroupDeleteCommand.java</p>
 */

public class UwGroupDeleteCommand extends BaseCommand {

    private int groupNo;
    private String comCode;
    private String riskCode;

    public UwGroupDeleteCommand(int inGroupNo,
            String inComCode, String inRiskCode) throws Exception {

        this.groupNo = inGroupNo;
        this.comCode = inComCode;
        this.riskCode = inRiskCode;
    }

    private Object executeCommandintStringStringImpl() throws Exception {
        BLUwGroupFacade bLUwGroupFacade = new BLUwGroupFacade();
        // The order is groupNo, comCode, riskCode; swapping the two strings would still compile
        // but delete a different key.
        bLUwGroupFacade.delete(groupNo, comCode, riskCode);

        return (null);
    }

    public Object executeCommand() throws Exception {
        Object returnVO = null;

        returnVO = this.executeCommandintStringStringImpl();

        return returnVO;
    }
}
