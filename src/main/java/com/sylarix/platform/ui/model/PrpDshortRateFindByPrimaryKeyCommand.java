/*
 * Fetches one PrpDshortRate entry by its two-part key, a risk code and a month count.
 * executeCommand sends both, in constructor order, to a new BLPrpDshortRateFacade's
 * findByPrimaryKey and returns whatever that call yields.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDshortRateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDshortRate的命令：经BLPrpDshortRateFacade.findByPrimaryKey执行
 */
public class PrpDshortRateFindByPrimaryKeyCommand extends BaseCommand {
    private String stringRiskCode;
    private long longMonths;

    public PrpDshortRateFindByPrimaryKeyCommand(String riskCode, long months) throws Exception {
        stringRiskCode = riskCode;
        longMonths = months;
    }

    /**
     * The argument order must match the facade's signature of risk code first, then months.
     */
    private Object executeCommandStringlongImpl() throws Exception {
        BLPrpDshortRateFacade facade = new BLPrpDshortRateFacade();
        return facade.findByPrimaryKey(stringRiskCode, longMonths);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringlongImpl();
    }
}
