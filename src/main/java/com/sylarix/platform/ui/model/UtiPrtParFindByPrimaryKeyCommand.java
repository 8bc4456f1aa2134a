/*
 * Looks up one UtiPrtPar record by a two-part key. The constructor stores fileName and ID, and
 * executeCommand returns whatever a fresh BLUtiPrtParFacade's findByPrimaryKey gives back.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPrtParFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPrtParFindByPrimaryKeyCommand extends BaseCommand
{
    private String labelNo;
    private String fileName;
    private Object executeCommandStringStringImpl() throws Exception
    {
        BLUtiPrtParFacade facade = new BLUtiPrtParFacade();
        return facade.findByPrimaryKey(fileName, labelNo);
    }
   /**
    * ID is stored as labelNo and passed second, after fileName.
    */
   public UtiPrtParFindByPrimaryKeyCommand(String fileName, String ID) throws Exception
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
