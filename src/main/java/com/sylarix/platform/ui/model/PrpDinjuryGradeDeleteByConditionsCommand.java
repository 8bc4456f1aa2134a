/*
 * Deletes the injury-grade records selected by a conditions string. The string goes unchanged to
 * deleteByConditions on a new BLPrpDinjuryGradeFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDinjuryGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDinjuryGradeDeleteByConditionsCommand extends BaseCommand
{
    private String conditions;

    public PrpDinjuryGradeDeleteByConditionsCommand(String in_conditions) throws Exception
    {
        conditions = in_conditions;
    }

    private Object executeCommandStringImpl() throws Exception
    {
        BLPrpDinjuryGradeFacade tBLPrpDinjuryGradeFacade = new BLPrpDinjuryGradeFacade();
        tBLPrpDinjuryGradeFacade.deleteByConditions(conditions);
        // deleteByConditions gives back no value, so executeCommand always returns null. Facade
        // failures reach the caller only as exceptions.
        return null;
    }

    public Object executeCommand() throws Exception
    {
        Object obj = null;
        obj = executeCommandStringImpl();
        return obj;
    }
}
