/*
 * Counts records with getCount on a new BLPrpDkindFacade, using the conditions string stored by
 * the constructor.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindGetCountCommand extends BaseCommand {
    private String conditions;

    public PrpDkindGetCountCommand(String conditions) throws Exception {
        super();

        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDkindFacade blPrpDkindFacade = new BLPrpDkindFacade();
        // The int is boxed into an Integer so a count such as 7 can be returned as an Object and
        // cast back by callers.
        return new Integer(blPrpDkindFacade.getCount(this.conditions));
    }

    public Object executeCommand() throws Exception {
        Object queueResponse = null;

        queueResponse = executeCommandStringImpl();

        return queueResponse;
    }
}
