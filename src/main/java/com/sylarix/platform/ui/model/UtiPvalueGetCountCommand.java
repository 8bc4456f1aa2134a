/*
 * Reports how many UtiPvalue records match a condition string, which is stored at construction and
 * passed to a new BLUtiPvalueFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPvalueFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPvalueGetCountCommand extends BaseCommand
{
    private String conditions;
    private Object executeCommandStringImpl() throws Exception
    {
        BLUtiPvalueFacade facade = new BLUtiPvalueFacade();
        // getCount returns an int, which is boxed into an Integer to fit executeCommand's Object
        // return type.
        return new Integer(facade.getCount(conditions));
    }
   public UtiPvalueGetCountCommand(String conditions) throws Exception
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
