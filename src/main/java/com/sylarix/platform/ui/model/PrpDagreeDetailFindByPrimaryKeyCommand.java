/*
 * Looks up one entry by agreement number and risk code through the facade's findByPrimaryKey and
 * returns the facade's result unchanged as the result of executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreeDetailFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreeDetailFindByPrimaryKeyCommand extends BaseCommand {

    private String agreementNo;

    private String riskCode;

    public PrpDagreeDetailFindByPrimaryKeyCommand(String agreementNo,
                                                  String riskCode)
        throws Exception {
        this.agreementNo = agreementNo;
        this.riskCode = riskCode;
    }

    private Object executeCommandStringStringImpl() throws Exception {
        BLPrpDagreeDetailFacade facade = new BLPrpDagreeDetailFacade();
        // No check is made on what comes back, so whatever the facade returns for a key it does
        // not find reaches the caller as is.
        return facade.findByPrimaryKey(agreementNo, riskCode);
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandStringStringImpl();

        return object;
    }
}
