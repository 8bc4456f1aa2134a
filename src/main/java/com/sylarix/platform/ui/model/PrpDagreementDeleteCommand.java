/*
 * Deletes by agreement number alone, passing it to the agreement facade's delete when
 * executeCommand runs and returning null afterwards.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreementDeleteCommand extends BaseCommand {

    private String agreementNo;

    public PrpDagreementDeleteCommand(String agreementNo) throws Exception {
        this.agreementNo = agreementNo;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDagreementFacade facade = new BLPrpDagreementFacade();
        // Nothing here checks agreementNo for null or emptiness first.
        facade.delete(agreementNo);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandStringImpl();

        return object;
    }
}
