/*
 * Deletes one loan-rate record identified by period, riskCode, kindCode, comCode and years. The
 * constructor stores these, and executeCommand passes them in that order to delete on a new
 * BLPrpDrateLoanFacade; nothing is returned.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateLoanFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 删除PrpDrateLoanDto
 * 
 */
public class PrpDrateLoanDeleteCommand extends BaseCommand {

    private long period;

    private long years;

    private String comCode;

    private String kindCode;

    private String riskCode;

    /**
     * The key order differs from the rate-group commands: the two longs come first and last, with
     * the three Strings between them in the order delete uses.
     */
    public PrpDrateLoanDeleteCommand(long period, String riskCode, String kindCode, String comCode, long years)
            throws Exception {
        this.period = period;
        this.riskCode = riskCode;
        this.kindCode = kindCode;
        this.comCode = comCode;
        this.years = years;
    }

    // 删除Loan
    private Object deleteLoan() throws Exception {
        BLPrpDrateLoanFacade blPrpDrateLoanFacade = new BLPrpDrateLoanFacade();
        blPrpDrateLoanFacade.delete(period, riskCode, kindCode, comCode, years);
        // Always null; success shows only as the absence of an exception.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = deleteLoan();
        return object;
    }
}
