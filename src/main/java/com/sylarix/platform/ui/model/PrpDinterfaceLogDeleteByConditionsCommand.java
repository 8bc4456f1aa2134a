/*
 * Deletes the interface-log records selected by a conditions string. The string goes unchanged to
 * deleteByConditions on a new BLPrpDinterfaceLogFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDinterfaceLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDinterfaceLogDeleteByConditionsCommand extends BaseCommand
{
    private String conditions;

    public PrpDinterfaceLogDeleteByConditionsCommand(String in_conditions) throws Exception
    {
        conditions = in_conditions;
    }

    private Object executeCommandStringImpl() throws Exception
    {
        BLPrpDinterfaceLogFacade tBLPrpDinterfaceLogFacade = new BLPrpDinterfaceLogFacade();
        tBLPrpDinterfaceLogFacade.deleteByConditions(conditions);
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
