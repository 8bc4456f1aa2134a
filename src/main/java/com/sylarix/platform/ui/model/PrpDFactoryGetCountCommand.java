/*
 * Counts records that match a conditions string. When executeCommand runs, the string goes to
 * BLPrpDFactoryFacade.getCount, and the count is returned boxed as an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDFactoryFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//GetCountCommand
public class PrpDFactoryGetCountCommand extends BaseCommand
{
   private java.lang.String stringConditions;
   /**
   * 构造函数
   */
   public PrpDFactoryGetCountCommand(java.lang.String stringConditions) throws java.lang.Exception
   {
      this.stringConditions = stringConditions;
   }
   /**
   * 执行命令带入参java.lang.String的方法
   */
   private java.lang.Object executeCommandStringImpl() throws java.lang.Exception
   {
      BLPrpDFactoryFacade objBLPrpDFactoryFacade = new BLPrpDFactoryFacade();
      // Boxing is needed because executeCommand returns Object. For example, a count of 0 comes
      // back as Integer 0, not null.
      return new java.lang.Integer(objBLPrpDFactoryFacade.getCount(stringConditions));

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
