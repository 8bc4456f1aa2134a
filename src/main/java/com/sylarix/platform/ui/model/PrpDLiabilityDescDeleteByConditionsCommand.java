/*
 * Deletes records that match a conditions string. The constructor stores the string, and
 * executeCommand forwards it to deleteByConditions on a new BLPrpDLiabilityDescFacade and returns
 * null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDLiabilityDescFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//DeleteByConditionsCommand
public class PrpDLiabilityDescDeleteByConditionsCommand extends BaseCommand
{
   /**
    * The string is stored as given, without any null or emptiness check, and is read only when
    * executeCommand runs.
    */
   private java.lang.String stringConditions;
   /**
   * 构造函数
   */
   public PrpDLiabilityDescDeleteByConditionsCommand(java.lang.String stringConditions) throws java.lang.Exception
   {
      this.stringConditions = stringConditions;
   }
   /**
   * 执行命令带入参java.lang.String的方法
   */
   private java.lang.Object executeCommandStringImpl() throws java.lang.Exception
   {
      BLPrpDLiabilityDescFacade objBLPrpDLiabilityDescFacade = new BLPrpDLiabilityDescFacade();
      // No exception is caught here, so any failure from the facade propagates to whoever called
      // executeCommand.
      objBLPrpDLiabilityDescFacade.deleteByConditions(stringConditions);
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
