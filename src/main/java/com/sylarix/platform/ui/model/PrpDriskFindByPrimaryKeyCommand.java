/*
 * Fetches one PrpDrisk record by riskCode, passing the stored code to findByPrimaryKey on a new
 * BLPrpDriskFacade and returning that result from executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDriskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDrisk的命令：经BLPrpDriskFacade.findByPrimaryKey执行
 */
public class PrpDriskFindByPrimaryKeyCommand extends BaseCommand {
    private String stringRiskCode;

    public PrpDriskFindByPrimaryKeyCommand(String riskCode) throws Exception {
        // The code is kept as given, so a null reaches the facade unchanged.
        stringRiskCode = riskCode;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDriskFacade facade = new BLPrpDriskFacade();
        return facade.findByPrimaryKey(stringRiskCode);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringImpl();
    }
}
