/*
 * Deletes one entry keyed by an agreement number and an int line number, passing both to the
 * facade's delete method when executeCommand runs and returning null afterwards.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreeTextFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreeTextDeleteCommand extends BaseCommand {

    /**
     * A primitive, so this part of the key cannot be null.
     */
    private int lineNo;

    private String agreementNo;

    public PrpDagreeTextDeleteCommand(String agreementNo, int lineNo)
        throws Exception {
        this.agreementNo = agreementNo;
        this.lineNo = lineNo;
    }

    private Object executeCommandStringintImpl() throws Exception {
        BLPrpDagreeTextFacade facade = new BLPrpDagreeTextFacade();
        // The arguments follow the constructor's order, agreementNo first and lineNo second,
        // whatever order the fields are declared in.
        facade.delete(agreementNo, lineNo);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandStringintImpl();

        return object;
    }
}
