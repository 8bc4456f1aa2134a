/*
 * Removes the loan-rate records that match a conditions string by calling deleteByConditions on a
 * new BLPrpDrateLoanFacade; nothing is returned.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateLoanFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 按条件删除PrpDrateLoanDto
 * 
 */
public class PrpDrateLoanDeleteByConditionsCommand extends BaseCommand {

    private String conditions;

    public PrpDrateLoanDeleteByConditionsCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    // 按条件删除Loan
    private Object deleteLoanByConditions() throws Exception {
        BLPrpDrateLoanFacade blPrpDrateLoanFacade = new BLPrpDrateLoanFacade();
        // The conditions text goes to the facade unchanged; nothing here checks or narrows it.
        blPrpDrateLoanFacade.deleteByConditions(conditions);
        // Always null; whatever deleteByConditions may return is not read.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = deleteLoanByConditions();
        return object;
    }
}
