/*
 * Adds one loan-rate record: the DTO given to the constructor is handed to insert on a new
 * BLPrpDrateLoanFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateLoanFacade;
import com.sylarix.platform.dto.domain.PrpDrateLoanDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 添加PrpDrateLoanDto
 * 
 */
public class PrpDrateLoanInsertCommand extends BaseCommand {

    private PrpDrateLoanDto prpDrateLoanDto;

    public PrpDrateLoanInsertCommand(PrpDrateLoanDto prpDrateLoanDto) throws Exception {
        // Keeps the reference, so edits made to the DTO before execution are what gets inserted.
        this.prpDrateLoanDto = prpDrateLoanDto;
    }

    // 添加Loan
    private Object insertLoan() throws Exception {
        BLPrpDrateLoanFacade blPrpDrateLoanFacade = new BLPrpDrateLoanFacade();
        blPrpDrateLoanFacade.insert(prpDrateLoanDto);
        // Always null; a failed insert shows only as an exception.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = insertLoan();
        return object;
    }
}
