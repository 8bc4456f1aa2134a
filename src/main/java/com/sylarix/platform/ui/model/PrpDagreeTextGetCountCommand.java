/*
 * Gives back, boxed as an Integer, the count that the facade's getCount produces for the condition
 * string stored at construction.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreeTextFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreeTextGetCountCommand extends BaseCommand {

    private String conditions;

    public PrpDagreeTextGetCountCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDagreeTextFacade facade = new BLPrpDagreeTextFacade();
        // Callers receive an Object and must cast it to Integer to read the number.
        return new Integer(facade.getCount(conditions));
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandStringImpl();

        return object;
    }
}
