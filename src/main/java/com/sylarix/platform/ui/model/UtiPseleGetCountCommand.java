/*
 * Returns the number of UtiPsele records that match a stored condition string, as reported by a
 * new BLUtiPseleFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPseleFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPseleGetCountCommand extends BaseCommand
{
    private String conditions;
    private Object executeCommandStringImpl() throws Exception
    {
        BLUtiPseleFacade facade = new BLUtiPseleFacade();
        // The int from getCount is wrapped in an Integer so it can travel as executeCommand's
        // Object result.
        return new Integer(facade.getCount(conditions));
    }
   public UtiPseleGetCountCommand(String conditions) throws Exception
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
