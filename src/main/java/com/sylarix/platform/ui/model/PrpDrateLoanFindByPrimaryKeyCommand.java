/*
 * Fetches one loan-rate record by period, riskCode, kindCode, comCode and years. The constructor
 * stores these, and executeCommand hands them to findByPrimaryKey on a new BLPrpDrateLoanFacade,
 * returning whatever the facade gives back.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateLoanFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 按主键查询PrpDrateLoanDto
 * 
 */
public class PrpDrateLoanFindByPrimaryKeyCommand extends BaseCommand {

    private long period;

    private long years;

    private String comCode;

    private String kindCode;

    private String riskCode;

    public PrpDrateLoanFindByPrimaryKeyCommand(long period, String riskCode, String kindCode, String comCode, long years)
            throws Exception {
        this.period = period;
        this.riskCode = riskCode;
        this.kindCode = kindCode;
        this.comCode = comCode;
        this.years = years;
    }

    // 按主键查询Loan
    private Object findLoanByPrimaryKey() throws Exception {
        BLPrpDrateLoanFacade blPrpDrateLoanFacade = new BLPrpDrateLoanFacade();
        // The three String arguments are positional, so swapping two of them still compiles but
        // looks up a different key. Facade exceptions pass straight through.
        return blPrpDrateLoanFacade.findByPrimaryKey(period, riskCode, kindCode, comCode, years);
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = findLoanByPrimaryKey();
        return object;
    }
}
