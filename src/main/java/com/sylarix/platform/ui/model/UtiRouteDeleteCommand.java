/*
 * Deletes a single UtiRoute record keyed by comCode, which the constructor stores and
 * executeCommand passes to a new BLUtiRouteFacade before returning null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiRouteFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiRouteDeleteCommand extends BaseCommand
{
    private String comCode;
    private Object executeCommandStringImpl() throws Exception
    {
        BLUtiRouteFacade facade = new BLUtiRouteFacade();
        facade.delete(comCode);
        return null;
    }
   /**
    * The ID argument is the whole key and is kept as comCode.
    */
   public UtiRouteDeleteCommand(String ID) throws Exception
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
