/*
 * Looks up a single group by its group code when executeCommand is called, returning whatever
 * BLUtiGroupFacade.findByPrimaryKey returns as a plain Object, so callers must cast it.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiGroupFindByPrimaryKeyCommand extends BaseCommand 
{
    private String stringGroupCode;

    public UtiGroupFindByPrimaryKeyCommand(String groupCode) throws Exception
    { 
        // Stored as given; no check for null or empty here.
        stringGroupCode = groupCode ;     
    }

    private Object executeCommandStringImpl () throws Exception
    {
        BLUtiGroupFacade myBLUtiGroupFacade = new BLUtiGroupFacade ();
        return    myBLUtiGroupFacade.findByPrimaryKey ( stringGroupCode) ;
    }

    public Object executeCommand() throws Exception 
    {
          Object object  = null;
          object = executeCommandStringImpl ();
        return object;
    }
}
