/*
 * Deletes by key code through a new BLUtiMaxKeyNoFacade when executeCommand is called; the
 * constructor only records the code.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMaxKeyNoFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiMaxKeyNoDeleteCommand extends BaseCommand 
{
    private String stringKeyCode;

    public UtiMaxKeyNoDeleteCommand(String keyCode) throws Exception
    { 
        stringKeyCode = keyCode ;     
    }

    private Object executeCommandStringImpl () throws Exception
    {
        BLUtiMaxKeyNoFacade myBLUtiMaxKeyNoFacade = new BLUtiMaxKeyNoFacade ();
        myBLUtiMaxKeyNoFacade.delete ( stringKeyCode) ;
        // Returns null after the delete call; exceptions from it reach the caller of
        // executeCommand.
        return null;
    }

    public Object executeCommand() throws Exception 
    {
        Object object  = null;
        object = executeCommandStringImpl ();
        return object;
    }
}
