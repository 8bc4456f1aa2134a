/*
 * Holds a conditions string and, when executeCommand runs, hands it unaltered to
 * deleteByConditions on a new BLUtiGroupFacade, so the deletion happens at execution time rather
 * than at construction.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiGroupDeleteByConditionsCommand extends BaseCommand 
{
    private String stringConditions;

    public UtiGroupDeleteByConditionsCommand(String conditions) throws Exception
    { 
        stringConditions = conditions ;     
    }

    private Object executeCommandStringImpl () throws Exception
    {
        BLUtiGroupFacade myBLUtiGroupFacade = new BLUtiGroupFacade ();
         myBLUtiGroupFacade.deleteByConditions ( stringConditions) ;
        // Null is returned because a delete yields nothing for the caller.
        return null;
    }

    public Object executeCommand() throws Exception 
    {
          Object object  = null;
          object = executeCommandStringImpl ();
        return object;
    }
}
