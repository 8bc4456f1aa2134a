/*
 * Counts records that match a conditions string. The string is passed to
 * BLPrpDEmergAssistorFacade.getCount when executeCommand runs, and the count comes back boxed as
 * an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDEmergAssistorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//GetCountCommand
public class PrpDEmergAssistorGetCountCommand extends BaseCommand
{
   private java.lang.String stringConditions;
   /**
   * 构造函数
   */
   public PrpDEmergAssistorGetCountCommand(java.lang.String stringConditions) throws java.lang.Exception
   {
      this.stringConditions = stringConditions;
   }
   /**
   * 执行命令带入参java.lang.String的方法
   */
   private java.lang.Object executeCommandStringImpl() throws java.lang.Exception
   {
      BLPrpDEmergAssistorFacade objBLPrpDEmergAssistorFacade = new BLPrpDEmergAssistorFacade();
      // The int is boxed because executeCommand returns Object. For example, a count of 3 reaches
      // the caller as Integer 3, which the caller must cast before reading it.
      return new java.lang.Integer(objBLPrpDEmergAssistorFacade.getCount(stringConditions));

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
