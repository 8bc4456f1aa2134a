/*
 * Looks up one PrpDriskKind record by uwYear and riskKindCode, handing both to
 * BLPrpDriskKindFacade.findByPrimaryKey and returning its result from executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDriskKindFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDriskKind的命令：经BLPrpDriskKindFacade.findByPrimaryKey执行
 */
public class PrpDriskKindFindByPrimaryKeyCommand extends BaseCommand {
    private String stringUwYear;
    private String stringRiskKindCode;

    public PrpDriskKindFindByPrimaryKeyCommand(String uwYear, String riskKindCode) throws Exception {
        stringUwYear = uwYear;
        stringRiskKindCode = riskKindCode;
    }

    private Object executeCommandStringStringImpl() throws Exception {
        BLPrpDriskKindFacade facade = new BLPrpDriskKindFacade();
        // Uses the same key order as PrpDriskKindDeleteCommand, uwYear first, so both commands
        // pass the key the same way.
        return facade.findByPrimaryKey(stringUwYear, stringRiskKindCode);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringStringImpl();
    }
}
