/*
 * Defers a conditional delete on the field-extension facade. The constructor stores the conditions
 * string, and executeCommand hands it to deleteByConditions on a newly built facade. It returns
 * null because the delete produces no result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDfieldExtFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDfieldExtDeleteByConditionsCommand extends BaseCommand{

    public PrpDfieldExtDeleteByConditionsCommand (String conditions) throws Exception {
        stringConditions=conditions;
    }

    private Object executeCommandStringImpl () throws Exception {
        BLPrpDfieldExtFacade facade = new BLPrpDfieldExtFacade();
        facade.deleteByConditions(stringConditions);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        object = executeCommandStringImpl();
        return object;
    }

    private String stringConditions;
}
