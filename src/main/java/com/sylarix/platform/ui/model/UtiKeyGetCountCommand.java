/*
 * Obtains the count for a conditions string from getCount on a new BLUtiKeyFacade when
 * executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiKeyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiKeyGetCountCommand extends BaseCommand 
{
    private String stringConditions;

    public UtiKeyGetCountCommand(String conditions) throws Exception
    { 
        stringConditions = conditions ;     
    }

    private Object executeCommandStringImpl () throws Exception
    {
        BLUtiKeyFacade myBLUtiKeyFacade = new BLUtiKeyFacade ();
        // The int is boxed to fit the Object return; a count of 5 comes back as Integer 5.
        return    new Integer(myBLUtiKeyFacade.getCount ( stringConditions)) ;
    }

    public Object executeCommand() throws Exception 
    {
        Object object  = null;
        object = executeCommandStringImpl ();
        return object;
    }
}
