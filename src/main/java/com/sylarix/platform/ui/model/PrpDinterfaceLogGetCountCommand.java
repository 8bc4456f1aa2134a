/*
 * Counts the interface-log records that match a conditions string by handing the string unchanged
 * to getCount on a new BLPrpDinterfaceLogFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDinterfaceLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDinterfaceLogGetCountCommand extends BaseCommand
{
    private String conditions;

    public PrpDinterfaceLogGetCountCommand(String in_conditions) throws Exception
    {
        conditions = in_conditions;
    }

    private Object executeCommandStringImpl() throws Exception
    {
        BLPrpDinterfaceLogFacade tBLPrpDinterfaceLogFacade = new BLPrpDinterfaceLogFacade();
        // The int is boxed because executeCommand returns Object, so callers must cast the result
        // to Integer to read the count.
        return new Integer(tBLPrpDinterfaceLogFacade.getCount(conditions));
    }

    public Object executeCommand() throws Exception
    {
        Object obj = null;
        obj = executeCommandStringImpl();
        return obj;
    }
}
