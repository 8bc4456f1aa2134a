/*
 * Counts UtiPrtPar records that match a condition string, which is stored at construction and
 * given to a new BLUtiPrtParFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPrtParFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPrtParGetCountCommand extends BaseCommand
{
    private String conditions;
    private Object executeCommandStringImpl() throws Exception
    {
        BLUtiPrtParFacade facade = new BLUtiPrtParFacade();
        // The facade's int count is boxed into an Integer because executeCommand returns Object.
        return new Integer(facade.getCount(conditions));
    }
   public UtiPrtParGetCountCommand(String conditions) throws Exception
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
