/*
 * Deletes one group identified by its group code, but only when executeCommand is invoked;
 * construction merely records the code.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiGroupDeleteCommand extends BaseCommand 
{
    private String stringGroupCode;

    public UtiGroupDeleteCommand(String groupCode) throws Exception
    { 
        stringGroupCode = groupCode ;     
    }

    private Object executeCommandStringImpl () throws Exception
    {
        // A new facade is created per execution, so no facade state is kept between runs.
        BLUtiGroupFacade myBLUtiGroupFacade = new BLUtiGroupFacade ();
      myBLUtiGroupFacade.delete ( stringGroupCode) ;
        return null;
    }

    public Object executeCommand() throws Exception 
    {
          Object object  = null;
          object = executeCommandStringImpl ();
        return object;
    }
}
