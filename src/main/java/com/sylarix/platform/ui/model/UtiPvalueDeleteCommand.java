/*
 * Deletes one UtiPvalue record keyed by a single ttyName. The key is saved by the constructor and
 * passed to a new BLUtiPvalueFacade during executeCommand, which returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPvalueFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPvalueDeleteCommand extends BaseCommand
{
    private String ttyName;
    private Object executeCommandStringImpl() throws Exception
    {
        BLUtiPvalueFacade facade = new BLUtiPvalueFacade();
        facade.delete(ttyName);
        return null;
    }
   /**
    * The one-part key ID is kept as ttyName.
    */
   public UtiPvalueDeleteCommand(String ID) throws Exception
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
