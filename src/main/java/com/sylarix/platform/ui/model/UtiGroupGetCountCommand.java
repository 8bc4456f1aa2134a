/*
 * Counts groups matching a conditions string by calling getCount on a new BLUtiGroupFacade at
 * execution time.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiGroupGetCountCommand extends BaseCommand 
{
    private String stringConditions;

    public UtiGroupGetCountCommand(String conditions) throws Exception
    { 
        stringConditions = conditions ;     
    }

    private Object executeCommandStringImpl () throws Exception
    {
        BLUtiGroupFacade myBLUtiGroupFacade = new BLUtiGroupFacade ();
        // The int count is boxed so it fits executeCommand's Object return; a count of 3 comes
        // back as Integer 3.
        return    new Integer(myBLUtiGroupFacade.getCount ( stringConditions)) ;
    }

    public Object executeCommand() throws Exception 
    {
          Object object  = null;
          object = executeCommandStringImpl ();
        return object;
    }
}
