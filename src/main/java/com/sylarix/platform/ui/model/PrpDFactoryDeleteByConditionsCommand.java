/*
 * Deletes records that match a conditions string. The constructor stores the string, and
 * executeCommand passes it to deleteByConditions on a new BLPrpDFactoryFacade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDFactoryFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//DeleteByConditionsCommand
public class PrpDFactoryDeleteByConditionsCommand extends BaseCommand
{
   /**
    * The string is held as given, with no null or emptiness check, until executeCommand forwards
    * it.
    */
   private java.lang.String stringConditions;
   /**
   * 构造函数
   */
   public PrpDFactoryDeleteByConditionsCommand(java.lang.String stringConditions) throws java.lang.Exception
   {
      this.stringConditions = stringConditions;
   }
   /**
   * 执行命令带入参java.lang.String的方法
   */
   private java.lang.Object executeCommandStringImpl() throws java.lang.Exception
   {
      BLPrpDFactoryFacade objBLPrpDFactoryFacade = new BLPrpDFactoryFacade();
      objBLPrpDFactoryFacade.deleteByConditions(stringConditions);
      // Null is the only result, and facade exceptions propagate uncaught to the caller of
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
