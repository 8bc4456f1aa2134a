/*
 * Finds one UtiRoute record by comCode and returns the result of findByPrimaryKey on a new
 * BLUtiRouteFacade unchanged from executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiRouteFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiRouteFindByPrimaryKeyCommand extends BaseCommand
{
    private String comCode;
    private Object executeCommandStringImpl() throws Exception
    {
        BLUtiRouteFacade facade = new BLUtiRouteFacade();
        return facade.findByPrimaryKey(comCode);
    }
   /**
    * The ID argument is the whole key and is stored as comCode.
    */
   public UtiRouteFindByPrimaryKeyCommand(String ID) throws Exception
    {
        this.comCode = ID;
    }

     public Object executeCommand() throws Exception
     {
          Object object = null;

            object = executeCommandStringImpl();

          return object;
       }

}
