/*
 * Fetches one interface-log record by id. The constructor stores the id, and executeCommand
 * returns what findByPrimaryKey on a new BLPrpDinterfaceLogFacade gives for it, unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDinterfaceLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDinterfaceLogFindByPrimaryKeyCommand extends BaseCommand
{
    private String id;

    public PrpDinterfaceLogFindByPrimaryKeyCommand(String in_id) throws Exception
    {
        id = in_id;
    }

    private Object executeCommandStringImpl() throws Exception
    {
        BLPrpDinterfaceLogFacade tBLPrpDinterfaceLogFacade = new BLPrpDinterfaceLogFacade();
        return tBLPrpDinterfaceLogFacade.findByPrimaryKey(id);
    }

    public Object executeCommand() throws Exception
    {
        Object obj = null;
        obj = executeCommandStringImpl();
        return obj;
    }
}
