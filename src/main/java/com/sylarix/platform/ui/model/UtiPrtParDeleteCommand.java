/*
 * Wraps the deletion of one UtiPrtPar record as a BaseCommand. The constructor stores the two key
 * parts, and executeCommand later passes them to a new BLUtiPrtParFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPrtParFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPrtParDeleteCommand extends BaseCommand
{
    private String labelNo;
    private String fileName;
    private Object executeCommandStringStringImpl() throws Exception
    {
        BLUtiPrtParFacade facade = new BLUtiPrtParFacade();
        facade.delete(fileName, labelNo);
        return null;
    }
   /**
    * The second argument, ID, is kept as labelNo, and the facade receives fileName first.
    */
   public UtiPrtParDeleteCommand(String fileName, String ID) throws Exception
    {
        this.fileName = fileName;
        this.labelNo = ID;
    }

     public Object executeCommand() throws Exception
     {
          Object object = null;

            object = executeCommandStringStringImpl();

          return object;
       }

}
