/*
 * Calls BLPrpDriskCopyFacade.riskCopy with a target riskCode, a target riskName and a
 * sourceRiskCode, all stored at construction, and returns null once the facade call finishes.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDriskCopyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDriskCopy的命令：经BLPrpDriskCopyFacade.riskCopy执行
 */
public class PrpDriskCopyRiskCopyCommand extends BaseCommand {
    private String stringRiskCode;
    private String stringRiskName;
    private String stringSourceRiskCode;

    public PrpDriskCopyRiskCopyCommand(String riskCode, String riskName, String sourceRiskCode) throws Exception {
        stringRiskCode = riskCode;
        stringRiskName = riskName;
        stringSourceRiskCode = sourceRiskCode;
    }

    private Object executeCommandStringStringStringImpl() throws Exception {
        BLPrpDriskCopyFacade facade = new BLPrpDriskCopyFacade();
        // Parameter order is target code, target name, then source code. Since all three are
        // Strings, swapping the two codes would compile yet hand the facade the codes in the wrong
        // roles.
        facade.riskCopy(stringRiskCode, stringRiskName, stringSourceRiskCode);
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringStringStringImpl();
    }
}
