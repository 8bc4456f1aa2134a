/*
 * Returns, boxed as an Integer, the number the facade's getCount gives for a condition string
 * supplied at construction.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreeDetailFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreeDetailGetCountCommand extends BaseCommand {

    private String conditions;

    public PrpDagreeDetailGetCountCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDagreeDetailFacade facade = new BLPrpDagreeDetailFacade();
        // Boxing lets the primitive count pass through executeCommand's Object return type;
        // callers must cast it back to Integer.
        return new Integer(facade.getCount(conditions));
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandStringImpl();

        return object;
    }
}
