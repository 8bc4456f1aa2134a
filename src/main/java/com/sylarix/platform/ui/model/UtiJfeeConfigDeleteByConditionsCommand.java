/*
 * Passes a stored conditions string to deleteByConditions on a new BLUtiJfeeConfigFacade when
 * executeCommand runs; nothing is deleted at construction.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiJfeeConfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiJfeeConfigDeleteByConditionsCommand extends BaseCommand 
{
    private String stringConditions;

    public UtiJfeeConfigDeleteByConditionsCommand(String conditions) throws Exception
    { 
        stringConditions = conditions ;     
    }

    private Object executeCommandStringImpl () throws Exception
    {
        BLUtiJfeeConfigFacade myBLUtiJfeeConfigFacade = new BLUtiJfeeConfigFacade ();
        myBLUtiJfeeConfigFacade.deleteByConditions ( stringConditions) ;
        // Null is returned whenever the facade call completes; an exception from it propagates
        // instead.
        return null;
    }

    public Object executeCommand() throws Exception 
    {
        Object object  = null;
        object = executeCommandStringImpl ();
        return object;
    }
}
