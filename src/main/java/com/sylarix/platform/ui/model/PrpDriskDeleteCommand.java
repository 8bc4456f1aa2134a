/*
 * Deletes PrpDrisk data for one riskCode by calling delete on a new BLPrpDriskFacade when
 * executeCommand runs; the result is always null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDriskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDrisk的命令：经BLPrpDriskFacade.delete执行
 */
public class PrpDriskDeleteCommand extends BaseCommand {
    private String stringRiskCode;

    public PrpDriskDeleteCommand(String riskCode) throws Exception {
        stringRiskCode = riskCode;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDriskFacade facade = new BLPrpDriskFacade();
        // Any exception from delete propagates out of executeCommand unchanged.
        facade.delete(stringRiskCode);
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringImpl();
    }
}
