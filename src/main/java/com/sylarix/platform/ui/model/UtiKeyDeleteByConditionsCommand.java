/*
 * Stores a conditions string and, when executeCommand runs, passes it to deleteByConditions on a
 * new BLUtiKeyFacade; nothing happens at construction.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiKeyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiKeyDeleteByConditionsCommand extends BaseCommand 
{
    private String stringConditions;

    public UtiKeyDeleteByConditionsCommand(String conditions) throws Exception
    { 
        stringConditions = conditions ;     
    }

    private Object executeCommandStringImpl () throws Exception
    {
        BLUtiKeyFacade myBLUtiKeyFacade = new BLUtiKeyFacade ();
        myBLUtiKeyFacade.deleteByConditions ( stringConditions) ;
        // Null is returned after the delete call; its exceptions propagate to the caller.
        return null;
    }

    public Object executeCommand() throws Exception 
    {
        Object object  = null;
        object = executeCommandStringImpl ();
        return object;
    }
}
