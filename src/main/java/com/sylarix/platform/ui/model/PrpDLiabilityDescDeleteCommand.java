/*
 * Deletes one record by the code held in stringLiabDescCode. The constructor stores the code, and
 * executeCommand passes it to BLPrpDLiabilityDescFacade.delete on a new facade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDLiabilityDescFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//DeleteCommand
public class PrpDLiabilityDescDeleteCommand extends BaseCommand
{
   private java.lang.String stringLiabDescCode;
   /**
   * 构造函数
   */
   public PrpDLiabilityDescDeleteCommand(java.lang.String stringLiabDescCode) throws java.lang.Exception
   {
      this.stringLiabDescCode = stringLiabDescCode;
   }
   /**
   * 执行命令带入参java.lang.String的方法
   */
   private java.lang.Object executeCommandStringImpl() throws java.lang.Exception
   {
      // A new facade is made on every run, so separate executions share no facade state.
      BLPrpDLiabilityDescFacade objBLPrpDLiabilityDescFacade = new BLPrpDLiabilityDescFacade();
      objBLPrpDLiabilityDescFacade.delete(stringLiabDescCode);
      // The result is always null, so a caller knows only from the absence of an exception that
      // the delete went through.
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
