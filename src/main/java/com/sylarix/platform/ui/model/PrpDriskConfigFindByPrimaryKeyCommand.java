/*
 * Looks up one PrpDriskConfig record by comCode, riskCode and configCode. The codes are kept from
 * construction and handed to findByPrimaryKey on a new BLPrpDriskConfigFacade, whose result
 * executeCommand returns.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDriskConfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDriskConfig的命令：经BLPrpDriskConfigFacade.findByPrimaryKey执行
 */
public class PrpDriskConfigFindByPrimaryKeyCommand extends BaseCommand {
    private String stringComCode;
    private String stringRiskCode;
    private String stringConfigCode;

    public PrpDriskConfigFindByPrimaryKeyCommand(String comCode, String riskCode, String configCode) throws Exception {
        stringComCode = comCode;
        stringRiskCode = riskCode;
        stringConfigCode = configCode;
    }

    private Object executeCommandStringStringStringImpl() throws Exception {
        BLPrpDriskConfigFacade facade = new BLPrpDriskConfigFacade();
        // The arguments follow the same order as the delete call in PrpDriskConfigDeleteCommand,
        // so both commands pass the key the same way.
        return facade.findByPrimaryKey(stringComCode, stringRiskCode, stringConfigCode);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringStringStringImpl();
    }
}
