/*
 * Deletes one UtiPsele record by fileName and orderNo. Both are stored by the constructor and
 * passed to a new BLUtiPseleFacade when executeCommand runs, and the result is null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPseleFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPseleDeleteCommand extends BaseCommand
{
    private String orderNo;
    private String fileName;
    private Object executeCommandStringStringImpl() throws Exception
    {
        BLUtiPseleFacade facade = new BLUtiPseleFacade();
        facade.delete(fileName, orderNo);
        return null;
    }
   /**
    * ID becomes orderNo and goes to the facade after fileName.
    */
   public UtiPseleDeleteCommand(String fileName, String ID) throws Exception
    {
        this.fileName = fileName;
        this.orderNo = ID;
    }

     public Object executeCommand() throws Exception
     {
          Object object = null;

            object = executeCommandStringStringImpl();

          return object;
       }

}
