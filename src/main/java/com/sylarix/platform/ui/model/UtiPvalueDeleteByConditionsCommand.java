/*
 * Deletes every UtiPvalue record matching a stored condition string by calling deleteByConditions
 * on a new BLUtiPvalueFacade. executeCommand then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPvalueFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPvalueDeleteByConditionsCommand extends BaseCommand
{
    private String conditions;
    private Object executeCommandStringImpl() throws Exception
    {
        BLUtiPvalueFacade facade = new BLUtiPvalueFacade();
        // The facade call's result is not captured, so this command gives callers no count of the
        // records removed.
        facade.deleteByConditions(conditions);
        return null;
    }
   public UtiPvalueDeleteByConditionsCommand(String conditions) throws Exception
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
