/*
 * Counts the max-key-number records that match a conditions string by asking a new
 * BLUtiMaxKeyNoFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMaxKeyNoFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiMaxKeyNoGetCountCommand extends BaseCommand {
    private String stringConditions;

    public UtiMaxKeyNoGetCountCommand(String conditions) throws Exception {
        stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {

        BLUtiMaxKeyNoFacade facade = new BLUtiMaxKeyNoFacade();
        // The facade's count is boxed into an Integer because executeCommand returns Object;
        // callers must unbox it.
        return new Integer(facade.getCount(stringConditions));
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandStringImpl();

        return object;
    }
}
