/*
 * Deletes the PrpDshortRate entry keyed by a risk code together with a month count. The
 * constructor stores both values without any check. executeCommand passes them, in that order, to
 * BLPrpDshortRateFacade.delete on a fresh facade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDshortRateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDshortRate的命令：经BLPrpDshortRateFacade.delete执行
 */
public class PrpDshortRateDeleteCommand extends BaseCommand {
    private String stringRiskCode;
    private long longMonths;

    /**
     * Zero or negative months are stored as given; nothing here validates the key.
     */
    public PrpDshortRateDeleteCommand(String riskCode, long months) throws Exception {
        stringRiskCode = riskCode;
        longMonths = months;
    }

    private Object executeCommandStringlongImpl() throws Exception {
        BLPrpDshortRateFacade facade = new BLPrpDshortRateFacade();
        facade.delete(stringRiskCode, longMonths);
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringlongImpl();
    }
}
