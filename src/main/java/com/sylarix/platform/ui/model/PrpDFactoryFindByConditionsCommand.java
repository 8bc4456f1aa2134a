/*
 * Queries through BLPrpDFactoryFacade by a conditions string, either whole or one page at a time.
 * Each constructor stores in type the name of the private method that fits its arguments.
 * executeCommand compares type to pick findByConditions(conditions) or
 * findByConditions(conditions, pageNo, rowsPerPage). The facade's result is returned as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDFactoryFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//FindByConditionsCommand
public class PrpDFactoryFindByConditionsCommand extends BaseCommand
{
   /**
    * This dispatch key is compared by exact string equality in executeCommand, so it must match
    * one of the two method-name literals.
    */
   private java.lang.String type;
   /**
    * intRowsPerPage and intPageNo keep their default of 0 under the one-argument constructor, and
    * that path never reads them.
    */
   private int intRowsPerPage;
   private int intPageNo;
   private java.lang.String stringConditions;
   /**
   * 构造函数StringImpl
   */
   public PrpDFactoryFindByConditionsCommand(java.lang.String stringConditions) throws java.lang.Exception
   {
      this.type = "executeCommandStringImpl";
      this.stringConditions = stringConditions;
   }
   /**
   * 执行命令带入参java.lang.String的方法
   */
   private java.lang.Object executeCommandStringImpl() throws java.lang.Exception
   {
      BLPrpDFactoryFacade objBLPrpDFactoryFacade = new BLPrpDFactoryFacade();
      return objBLPrpDFactoryFacade.findByConditions(stringConditions);

   }
   /**
   * 构造函数StringintintImpl
   */
   public PrpDFactoryFindByConditionsCommand(java.lang.String stringConditions, int intPageNo, int intRowsPerPage) throws java.lang.Exception
   {
      // For example, arguments (conds, 3, 20) select this branch, so executeCommand calls
      // findByConditions(conds, 3, 20). The page number comes first and rows per page second.
      this.type = "executeCommandStringintintImpl";
      this.stringConditions = stringConditions;
      this.intPageNo = intPageNo;
      this.intRowsPerPage = intRowsPerPage;
   }
   /**
   * 执行命令带入参java.lang.String int int的方法
   */
   private java.lang.Object executeCommandStringintintImpl() throws java.lang.Exception
   {
      BLPrpDFactoryFacade objBLPrpDFactoryFacade = new BLPrpDFactoryFacade();
      return objBLPrpDFactoryFacade.findByConditions(stringConditions, intPageNo, intRowsPerPage);

   }
   /**
   * 执行命令方法
   */
   public java.lang.Object executeCommand() throws java.lang.Exception
   {
      java.lang.Object objReturn = null;
      // These literals must stay in step with the values set by the constructors, or valid
      // commands would fall through to the exception below.
      if(this.type.equals("executeCommandStringImpl"))
      {
         objReturn = executeCommandStringImpl();
      }
      else if(this.type.equals("executeCommandStringintintImpl"))
      {
         objReturn = executeCommandStringintintImpl();
      }
      else
      {
         // Any unmatched type value raises UnsupportedOperationException, with the value as the
         // message.
         throw new java.lang.UnsupportedOperationException(type);
      }
      return objReturn;
   }
}
