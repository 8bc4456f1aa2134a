/*
 * Fetches one UtiPsele record by fileName and orderNo. Both are kept from the constructor and
 * passed to findByPrimaryKey on a fresh BLUtiPseleFacade, whose result executeCommand returns as
 * is.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPseleFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPseleFindByPrimaryKeyCommand extends BaseCommand
{
    private String orderNo;
    private String fileName;
    private Object executeCommandStringStringImpl() throws Exception
    {
        BLUtiPseleFacade facade = new BLUtiPseleFacade();
        return facade.findByPrimaryKey(fileName, orderNo);
    }
   /**
    * The ID argument fills orderNo, which the facade receives second.
    */
   public UtiPseleFindByPrimaryKeyCommand(String fileName, String ID) throws Exception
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
