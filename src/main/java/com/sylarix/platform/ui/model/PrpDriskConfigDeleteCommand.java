/*
 * Deletes PrpDriskConfig data keyed by comCode, riskCode and configCode. The codes are stored at
 * construction and passed to BLPrpDriskConfigFacade.delete when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDriskConfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDriskConfig的命令：经BLPrpDriskConfigFacade.delete执行
 */
public class PrpDriskConfigDeleteCommand extends BaseCommand {
    private String stringComCode;
    private String stringRiskCode;
    private String stringConfigCode;

    public PrpDriskConfigDeleteCommand(String comCode, String riskCode, String configCode) throws Exception {
        stringComCode = comCode;
        stringRiskCode = riskCode;
        stringConfigCode = configCode;
    }

    private Object executeCommandStringStringStringImpl() throws Exception {
        BLPrpDriskConfigFacade facade = new BLPrpDriskConfigFacade();
        // The three codes go in the same order as the constructor takes them. Since all are
        // Strings, a mix-up would compile and target a different key.
        facade.delete(stringComCode, stringRiskCode, stringConfigCode);
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringStringStringImpl();
    }
}
