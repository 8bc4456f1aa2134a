/*
 * Counts the injury-grade records that match a conditions string by handing the string unchanged
 * to getCount on a new BLPrpDinjuryGradeFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDinjuryGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDinjuryGradeGetCountCommand extends BaseCommand
{
    private String conditions;

    public PrpDinjuryGradeGetCountCommand(String in_conditions) throws Exception
    {
        conditions = in_conditions;
    }

    private Object executeCommandStringImpl() throws Exception
    {
        BLPrpDinjuryGradeFacade tBLPrpDinjuryGradeFacade = new BLPrpDinjuryGradeFacade();
        // The int is boxed because executeCommand returns Object, so callers must cast the result
        // to Integer to read the count.
        return new Integer(tBLPrpDinjuryGradeFacade.getCount(conditions));
    }

    public Object executeCommand() throws Exception
    {
        Object obj = null;
        obj = executeCommandStringImpl();
        return obj;
    }
}
