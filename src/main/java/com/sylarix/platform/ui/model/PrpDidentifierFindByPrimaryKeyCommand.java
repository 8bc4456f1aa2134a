/*
 * Looks up one identifier record by its code. The constructor stores the code, and executeCommand
 * creates a new BLPrpDidentifierFacade and returns whatever findByPrimaryKey gives for that code,
 * without inspecting or converting the result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDidentifierFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDidentifierFindByPrimaryKeyCommand extends BaseCommand
{
    private String identifierCode;

    public PrpDidentifierFindByPrimaryKeyCommand(String in_identifierCode) throws Exception
    {
        identifierCode = in_identifierCode;
    }

    private Object executeCommandStringImpl() throws Exception
    {
        BLPrpDidentifierFacade tBLPrpDidentifierFacade = new BLPrpDidentifierFacade();
        return tBLPrpDidentifierFacade.findByPrimaryKey(identifierCode);
    }

    public Object executeCommand() throws Exception
    {
        Object obj = null;
        obj = executeCommandStringImpl();
        return obj;
    }
}
