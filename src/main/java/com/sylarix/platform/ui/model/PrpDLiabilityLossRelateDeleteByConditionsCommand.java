/*
 * Deletes records that match a conditions string. The constructor stores the string, and
 * executeCommand passes it to deleteByConditions on a new BLPrpDLiabilityLossRelateFacade and
 * returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDLiabilityLossRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//DeleteByConditionsCommand
public class PrpDLiabilityLossRelateDeleteByConditionsCommand extends BaseCommand
{
   /**
    * The string is held unchanged and unchecked from construction until executeCommand forwards it
    * to the facade.
    */
   private java.lang.String stringConditions;
   /**
   * 构造函数
   */
   public PrpDLiabilityLossRelateDeleteByConditionsCommand(java.lang.String stringConditions) throws java.lang.Exception
   {
      this.stringConditions = stringConditions;
   }
   /**
   * 执行命令带入参java.lang.String的方法
   */
   private java.lang.Object executeCommandStringImpl() throws java.lang.Exception
   {
      BLPrpDLiabilityLossRelateFacade objBLPrpDLiabilityLossRelateFacade = new BLPrpDLiabilityLossRelateFacade();
      objBLPrpDLiabilityLossRelateFacade.deleteByConditions(stringConditions);
      // The caller always receives null, and any facade exception propagates uncaught out of
      // executeCommand.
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
