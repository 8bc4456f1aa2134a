/*
 * Runs a lookup with a conditions string. The constructor stores the string, and executeCommand
 * passes it to findByConditions on a new BLPrpDkindClauseFacade and returns the result as an
 * Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindClauseFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindClauseFindByConditionsDistinctCommand extends BaseCommand {
    /**
     * The string is passed on as given, with no checks here, so the facade's handling of null or
     * empty values applies unchanged.
     */
    private java.lang.String conditions;

    public PrpDkindClauseFindByConditionsDistinctCommand(java.lang.String conditions)
            throws Exception {
        super();

        this.conditions = conditions;
    }

    private Object executeCommandStringImpl()
            throws Exception {
        BLPrpDkindClauseFacade blPrpDkindClauseFacade=new BLPrpDkindClauseFacade();
        return blPrpDkindClauseFacade.findByConditions(this.conditions);
    }

    public Object executeCommand()
            throws Exception {
        Object queueResponse = null;

        queueResponse = executeCommandStringImpl();

        return queueResponse;
    }
}
