/*
 * Deletes by table name through a new BLUtiKeyFacade once executeCommand is called; the
 * constructor only records the name.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiKeyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiKeyDeleteCommand extends BaseCommand 
{
    private String stringTableName;

    public UtiKeyDeleteCommand(String tableName) throws Exception
    { 
        stringTableName = tableName ;     
    }

    private Object executeCommandStringImpl () throws Exception
    {
        // A fresh facade per execution means nothing carries over between runs of this command.
        BLUtiKeyFacade myBLUtiKeyFacade = new BLUtiKeyFacade ();
        myBLUtiKeyFacade.delete ( stringTableName) ;
        return null;
    }

    public Object executeCommand() throws Exception 
    {
        Object object  = null;
        object = executeCommandStringImpl ();
        return object;
    }
}
