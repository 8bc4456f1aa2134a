/*
 * Fetches one entry by agreement number and int line number through the facade's findByPrimaryKey,
 * returning the facade's result unchanged from executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreeTextFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreeTextFindByPrimaryKeyCommand extends BaseCommand {

    private int lineNo;

    private String agreementNo;

    public PrpDagreeTextFindByPrimaryKeyCommand(String agreementNo, int lineNo)
        throws Exception {
        this.agreementNo = agreementNo;
        this.lineNo = lineNo;
    }

    private Object executeCommandStringintImpl() throws Exception {
        BLPrpDagreeTextFacade facade = new BLPrpDagreeTextFacade();
        // Whatever the facade returns for a missing key, including null, is handed back without
        // any check.
        return facade.findByPrimaryKey(agreementNo, lineNo);
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandStringintImpl();

        return object;
    }
}
