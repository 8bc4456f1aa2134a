/*
 * Counts the identifier records that match a conditions string by handing the string unchanged to
 * getCount on a new BLPrpDidentifierFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDidentifierFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDidentifierGetCountCommand extends BaseCommand
{
    private String conditions;

    public PrpDidentifierGetCountCommand(String in_conditions) throws Exception
    {
        conditions = in_conditions;
    }

    private Object executeCommandStringImpl() throws Exception
    {
        BLPrpDidentifierFacade tBLPrpDidentifierFacade = new BLPrpDidentifierFacade();
        // The int is boxed because executeCommand returns Object, so callers must cast the result
        // to Integer to read the count.
        return new Integer(tBLPrpDidentifierFacade.getCount(conditions));
    }

    public Object executeCommand() throws Exception
    {
        Object obj = null;
        obj = executeCommandStringImpl();
        return obj;
    }
}
