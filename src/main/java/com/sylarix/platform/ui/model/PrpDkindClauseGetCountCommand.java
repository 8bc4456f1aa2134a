/*
 * Counts records via getCount on a new BLPrpDkindClauseFacade, using the conditions string that
 * the constructor stored.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindClauseFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindClauseGetCountCommand extends BaseCommand {
    private java.lang.String conditions;

    public PrpDkindClauseGetCountCommand(java.lang.String conditions)
            throws Exception {
        super();

        this.conditions = conditions;
    }

    private Object executeCommandStringImpl()
            throws Exception {
        BLPrpDkindClauseFacade blPrpDkindClauseFacade=new BLPrpDkindClauseFacade();
        // The int count is boxed as an Integer so it can travel as an Object. For example, a count
        // of 0 comes back as Integer 0, not null.
        return new Integer(blPrpDkindClauseFacade.getCount(this.conditions));
    }

    public Object executeCommand()
            throws Exception {
        Object queueResponse = null;

        queueResponse = executeCommandStringImpl();

        return queueResponse;
    }
}
