/*
 * Removes the UtiRoute records that match a condition string. The string is stored at
 * construction, and executeCommand passes it to a new BLUtiRouteFacade's deleteByConditions before
 * returning null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiRouteFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiRouteDeleteByConditionsCommand extends BaseCommand
{
    private String conditions;
    private Object executeCommandStringImpl() throws Exception
    {
        BLUtiRouteFacade facade = new BLUtiRouteFacade();
        // Nothing from this call is returned, so the number of deleted records is not visible to
        // callers.
        facade.deleteByConditions(conditions);
        return null;
    }
   public UtiRouteDeleteByConditionsCommand(String conditions) throws Exception
    {
        this.conditions = conditions;
    }

     public Object executeCommand() throws Exception
     {
          Object object = null;

            object = executeCommandStringImpl();

          return object;
       }

}
