/*
 * Deletes one interface-log record by its id. The constructor stores the id, and executeCommand
 * forwards it to delete on a new BLPrpDinterfaceLogFacade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDinterfaceLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDinterfaceLogDeleteCommand extends BaseCommand
{
    private String id;

    public PrpDinterfaceLogDeleteCommand(String in_id) throws Exception
    {
        // The id is stored as given, with no null or empty check here.
        id = in_id;
    }

    private Object executeCommandStringImpl() throws Exception
    {
        BLPrpDinterfaceLogFacade tBLPrpDinterfaceLogFacade = new BLPrpDinterfaceLogFacade();
        tBLPrpDinterfaceLogFacade.delete(id);
        return null;
    }

    public Object executeCommand() throws Exception
    {
        Object obj = null;
        obj = executeCommandStringImpl();
        return obj;
    }
}
