/*
 * Deletes one entry keyed by agreement number and risk code, forwarding both to the facade's
 * delete when executeCommand runs and returning null after the call completes.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementDetFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreementDetDeleteCommand extends BaseCommand {

    private String agreementNo;

    private String riskCode;

    public PrpDagreementDetDeleteCommand(String agreementNo, String riskCode)
        throws Exception {
        this.agreementNo = agreementNo;
        this.riskCode = riskCode;
    }

    private Object executeCommandStringStringImpl() throws Exception {
        BLPrpDagreementDetFacade facade = new BLPrpDagreementDetFacade();
        // Fields go to the facade in constructor order, agreementNo first and riskCode second, and
        // neither is validated here.
        facade.delete(agreementNo, riskCode);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandStringStringImpl();

        return object;
    }
}
