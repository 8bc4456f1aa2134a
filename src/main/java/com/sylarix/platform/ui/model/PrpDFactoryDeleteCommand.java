/*
 * Deletes one record by factory code. The constructor keeps the code, and executeCommand forwards
 * it to BLPrpDFactoryFacade.delete on a new facade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDFactoryFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//DeleteCommand
public class PrpDFactoryDeleteCommand extends BaseCommand
{
   private java.lang.String stringFactoryCode;
   /**
   * 构造函数
   */
   public PrpDFactoryDeleteCommand(java.lang.String stringFactoryCode) throws java.lang.Exception
   {
      this.stringFactoryCode = stringFactoryCode;
   }
   /**
   * 执行命令带入参java.lang.String的方法
   */
   private java.lang.Object executeCommandStringImpl() throws java.lang.Exception
   {
      // A fresh facade is created for each run, so executions of this command share no facade
      // state.
      BLPrpDFactoryFacade objBLPrpDFactoryFacade = new BLPrpDFactoryFacade();
      objBLPrpDFactoryFacade.delete(stringFactoryCode);
      // The caller always receives null, and a failure shows up only as an exception from the
      // facade.
      return null;

   }
   /**
   * 执行命令方法
   */
   public java.lang.Object executeCommand() throws java.lang.Exception
   {
      java.lang.Object objReturn = null;
      objReturn = executeCommandStringImpl();
      return objReturn;
   }
}
