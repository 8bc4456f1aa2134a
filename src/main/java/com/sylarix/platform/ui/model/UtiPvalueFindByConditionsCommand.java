/*
 * Fetches UtiPvalue records that match a condition string, as a full list or a single page, from a
 * new BLUtiPvalueFacade. The constructor chosen writes a method name into type, and executeCommand
 * reads it back to decide which query to run.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPvalueFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPvalueFindByConditionsCommand extends BaseCommand
{
    // set by the constructor used; picks the query run by executeCommand
    private String type;
    private int rowsPerPage;
    private int pageNo;
    private String conditions;
    private Object executeCommandStringImpl() throws Exception
    {
        BLUtiPvalueFacade facade = new BLUtiPvalueFacade();
        return facade.findByConditions(conditions);
    }
   public UtiPvalueFindByConditionsCommand(String conditions) throws Exception
    {
        // The unpaged form leaves pageNo and rowsPerPage at 0, and they are ignored here.
        this.type = "executeCommandStringImpl";
        this.conditions = conditions;
    }

    private Object executeCommandStringintintImpl() throws Exception
    {
        BLUtiPvalueFacade facade = new BLUtiPvalueFacade();
        // The page values are forwarded untouched, so how a page is numbered depends on the
        // facade.
        return facade.findByConditions(conditions,pageNo,rowsPerPage);
    }
    public UtiPvalueFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception
    {
        this.type = "executeCommandStringintintImpl";
        this.conditions = conditions;
        this.pageNo = pageNo;
        this.rowsPerPage = rowsPerPage;
    }
    

     public Object executeCommand() throws Exception
     {
          Object object = null;

          // Only the two strings assigned by the constructors are accepted. Any other value
          // reaches the throw, and the exception message is that value.
          if(type.equals("executeCommandStringImpl"))
            object = executeCommandStringImpl();
          else if(type.equals("executeCommandStringintintImpl"))
            object = executeCommandStringintintImpl();
          else
            throw new UnsupportedOperationException(type);
          return object;
       }

}
