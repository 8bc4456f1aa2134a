/*
 * Obtains the count for a conditions string from getCount on a new BLUtiJfeeConfigFacade when
 * executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiJfeeConfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiJfeeConfigGetCountCommand extends BaseCommand 
{
    private String stringConditions;

    public UtiJfeeConfigGetCountCommand(String conditions) throws Exception
    { 
        stringConditions = conditions ;     
    }

    private Object executeCommandStringImpl () throws Exception
    {
        BLUtiJfeeConfigFacade myBLUtiJfeeConfigFacade = new BLUtiJfeeConfigFacade ();
        // Boxing the int lets it travel through the Object return; a count of 0 comes back as
        // Integer 0, not null.
        return    new Integer(myBLUtiJfeeConfigFacade.getCount ( stringConditions)) ;
    }

    public Object executeCommand() throws Exception 
    {
        Object object  = null;
        object = executeCommandStringImpl ();
        return object;
    }
}
