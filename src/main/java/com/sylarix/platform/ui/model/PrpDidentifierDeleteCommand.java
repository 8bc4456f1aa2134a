/*
 * Defers deletion of one identifier record by its code. The constructor stores the string, and
 * executeCommand passes it to delete on a newly built facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDidentifierFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDidentifierDeleteCommand extends BaseCommand{

    public PrpDidentifierDeleteCommand (String identifierCode) throws Exception {
        stringIdentifierCode=identifierCode;
    }

    private Object executeCommandStringImpl () throws Exception {
        BLPrpDidentifierFacade facade = new BLPrpDidentifierFacade();
        facade.delete(stringIdentifierCode);
        // Delete gives nothing back, so a successful run always yields null.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        object = executeCommandStringImpl();
        return object;
    }

    private String stringIdentifierCode;
}
