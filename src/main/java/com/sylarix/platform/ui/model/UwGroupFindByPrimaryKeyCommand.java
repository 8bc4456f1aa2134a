/*
 * Looks up one group record by groupNo, comCode and riskCode. The three values are captured at
 * construction and handed to BLUwGroupFacade.findByPrimaryKey when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUwGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>类名：UwGroupFindByPrimaryKeyCommand.java</p>
 */

public class UwGroupFindByPrimaryKeyCommand extends BaseCommand {

    private int groupNo;
    private String comCode;
    private String riskCode;

    public UwGroupFindByPrimaryKeyCommand(int inGroupNo,
            String inComCode, String inRiskCode) throws Exception {

        this.groupNo = inGroupNo;
        this.comCode = inComCode;
        this.riskCode = inRiskCode;
    }

    private Object executeCommandintStringStringImpl() throws Exception {
        BLUwGroupFacade bLUwGroupFacade = new BLUwGroupFacade();

        // The facade result is returned as is, so a missing record shows up as whatever
        // findByPrimaryKey returns for it.
        return (bLUwGroupFacade.findByPrimaryKey(groupNo, comCode, riskCode));
    }

    public Object executeCommand() throws Exception {
        Object returnVO = null;

        returnVO = this.executeCommandintStringStringImpl();

        return returnVO;
    }
}
