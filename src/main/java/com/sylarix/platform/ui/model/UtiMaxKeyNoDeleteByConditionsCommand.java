/*
 * Stores a conditions string and, when executeCommand runs, passes it unchanged to
 * deleteByConditions on a new BLUtiMaxKeyNoFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMaxKeyNoFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiMaxKeyNoDeleteByConditionsCommand extends BaseCommand 
{
    private String stringConditions;

    public UtiMaxKeyNoDeleteByConditionsCommand(String conditions) throws Exception
    { 
        stringConditions = conditions ;     
    }

    private Object executeCommandStringImpl () throws Exception
    {
        BLUtiMaxKeyNoFacade myBLUtiMaxKeyNoFacade = new BLUtiMaxKeyNoFacade ();
        myBLUtiMaxKeyNoFacade.deleteByConditions ( stringConditions) ;
        // Null is returned after the delete call; an exception from it propagates to the caller.
        return null;
    }

    public Object executeCommand() throws Exception 
    {
        Object object  = null;
        object = executeCommandStringImpl ();
        return object;
    }
}
