/*
 * Counts records that match a conditions string. executeCommand passes the string to
 * BLPrpDLiabilityDescFacade.getCount and returns the count boxed as an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDLiabilityDescFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//GetCountCommand
public class PrpDLiabilityDescGetCountCommand extends BaseCommand
{
   private java.lang.String stringConditions;
   /**
   * 构造函数
   */
   public PrpDLiabilityDescGetCountCommand(java.lang.String stringConditions) throws java.lang.Exception
   {
      this.stringConditions = stringConditions;
   }
   /**
   * 执行命令带入参java.lang.String的方法
   */
   private java.lang.Object executeCommandStringImpl() throws java.lang.Exception
   {
      BLPrpDLiabilityDescFacade objBLPrpDLiabilityDescFacade = new BLPrpDLiabilityDescFacade();
      // The int is boxed because executeCommand returns Object. For example, a count of 12 reaches
      // the caller as Integer 12, which must be cast before use.
      return new java.lang.Integer(objBLPrpDLiabilityDescFacade.getCount(stringConditions));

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
