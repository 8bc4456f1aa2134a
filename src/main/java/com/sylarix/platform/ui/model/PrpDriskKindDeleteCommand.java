/*
 * Deletes PrpDriskKind data keyed by uwYear and riskKindCode. Both values are kept from
 * construction and passed in that order to BLPrpDriskKindFacade.delete.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDriskKindFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDriskKind的命令：经BLPrpDriskKindFacade.delete执行
 */
public class PrpDriskKindDeleteCommand extends BaseCommand {
    private String stringUwYear;
    private String stringRiskKindCode;

    public PrpDriskKindDeleteCommand(String uwYear, String riskKindCode) throws Exception {
        stringUwYear = uwYear;
        stringRiskKindCode = riskKindCode;
    }

    private Object executeCommandStringStringImpl() throws Exception {
        BLPrpDriskKindFacade facade = new BLPrpDriskKindFacade();
        // The pair must stay in constructor order; because both are Strings, a swap would compile
        // but name a different key. The method returns null afterwards.
        facade.delete(stringUwYear, stringRiskKindCode);
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringStringImpl();
    }
}
