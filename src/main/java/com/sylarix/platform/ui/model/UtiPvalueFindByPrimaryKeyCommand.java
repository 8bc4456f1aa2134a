/*
 * Looks up one UtiPvalue record by ttyName through a new BLUtiPvalueFacade, returning the facade's
 * findByPrimaryKey result directly from executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPvalueFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPvalueFindByPrimaryKeyCommand extends BaseCommand
{
    private String ttyName;
    private Object executeCommandStringImpl() throws Exception
    {
        BLUtiPvalueFacade facade = new BLUtiPvalueFacade();
        return facade.findByPrimaryKey(ttyName);
    }
   /**
    * The single key ID is stored as ttyName.
    */
   public UtiPvalueFindByPrimaryKeyCommand(String ID) throws Exception
    {
        this.ttyName = ID;
    }

     public Object executeCommand() throws Exception
     {
          Object object = null;

            object = executeCommandStringImpl();

          return object;
       }

}
