/*
 * Deletes records that match a conditions string. The constructor stores the string, and
 * executeCommand hands it to a new BLPrpDEmergAssistorFacade's deleteByConditions and returns
 * null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDEmergAssistorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//DeleteByConditionsCommand
public class PrpDEmergAssistorDeleteByConditionsCommand extends BaseCommand
{
   /**
    * This value is kept unchanged from construction until executeCommand runs, and it is not
    * checked for null or emptiness here.
    */
   private java.lang.String stringConditions;
   /**
   * 构造函数
   */
   public PrpDEmergAssistorDeleteByConditionsCommand(java.lang.String stringConditions) throws java.lang.Exception
   {
      this.stringConditions = stringConditions;
   }
   /**
   * 执行命令带入参java.lang.String的方法
   */
   private java.lang.Object executeCommandStringImpl() throws java.lang.Exception
   {
      BLPrpDEmergAssistorFacade objBLPrpDEmergAssistorFacade = new BLPrpDEmergAssistorFacade();
      // Nothing here catches exceptions, so any exception from the facade propagates straight out
      // of executeCommand to the caller.
      objBLPrpDEmergAssistorFacade.deleteByConditions(stringConditions);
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
