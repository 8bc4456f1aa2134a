/*
 * Looks up a UtiKey record by table name when executeCommand runs, returning the findByPrimaryKey
 * result of a new BLUtiKeyFacade as a plain Object that the caller must cast.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiKeyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiKeyFindByPrimaryKeyCommand extends BaseCommand 
{
    private String stringTableName;

    public UtiKeyFindByPrimaryKeyCommand(String tableName) throws Exception
    { 
        // Stored as given, without a null or empty check.
        stringTableName = tableName ;     
    }

    private Object executeCommandStringImpl () throws Exception
    {
        BLUtiKeyFacade myBLUtiKeyFacade = new BLUtiKeyFacade ();
        return    myBLUtiKeyFacade.findByPrimaryKey ( stringTableName) ;
    }

    public Object executeCommand() throws Exception 
    {
        Object object  = null;
        object = executeCommandStringImpl ();
        return object;
    }
}
