/*
 * Fetches one record by factory code. The constructor stores the code, and executeCommand returns
 * BLPrpDFactoryFacade.findByPrimaryKey's result for it, typed as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDFactoryFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//FindByPrimaryKeyCommand
public class PrpDFactoryFindByPrimaryKeyCommand extends BaseCommand
{
   private java.lang.String stringFactoryCode;
   /**
   * 构造函数
   */
   public PrpDFactoryFindByPrimaryKeyCommand(java.lang.String stringFactoryCode) throws java.lang.Exception
   {
      this.stringFactoryCode = stringFactoryCode;
   }
   /**
   * 执行命令带入参java.lang.String的方法
   */
   private java.lang.Object executeCommandStringImpl() throws java.lang.Exception
   {
      BLPrpDFactoryFacade objBLPrpDFactoryFacade = new BLPrpDFactoryFacade();
      // The facade's result is returned without conversion, so the caller casts it and handles
      // whatever the facade yields when no record has that code.
      return objBLPrpDFactoryFacade.findByPrimaryKey(stringFactoryCode);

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
