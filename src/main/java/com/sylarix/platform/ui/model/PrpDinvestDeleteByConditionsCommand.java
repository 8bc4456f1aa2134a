/*
 * Deletes the invest records selected by a conditions string. The string goes unchanged to
 * deleteByConditions on a new BLPrpDinvestFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDinvestFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDinvestDeleteByConditionsCommand extends BaseCommand
{
    private String conditions;

    public PrpDinvestDeleteByConditionsCommand(String in_conditions) throws Exception
    {
        conditions = in_conditions;
    }

    private Object executeCommandStringImpl() throws Exception
    {
        BLPrpDinvestFacade tBLPrpDinvestFacade = new BLPrpDinvestFacade();
        tBLPrpDinvestFacade.deleteByConditions(conditions);
        // deleteByConditions gives back no value, so executeCommand always returns null.
        return null;
    }

    public Object executeCommand() throws Exception
    {
        Object obj = null;
        obj = executeCommandStringImpl();
        return obj;
    }
}
