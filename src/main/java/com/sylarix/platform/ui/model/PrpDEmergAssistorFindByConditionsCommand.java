/*
 * Runs a conditions query through BLPrpDEmergAssistorFacade, either whole or one page at a time.
 * Each constructor stores in type the name of the private method that matches its arguments.
 * executeCommand then compares type against those names to choose between
 * findByConditions(conditions) and findByConditions(conditions, pageNo, rowsPerPage). The facade's
 * result is returned as an Object without being changed.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDEmergAssistorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//FindByConditionsCommand
public class PrpDEmergAssistorFindByConditionsCommand extends BaseCommand
{
   /**
    * This is the dispatch key that executeCommand reads, so it must equal one of the two literal
    * method names exactly.
    */
   private java.lang.String type;
   /**
    * intRowsPerPage and intPageNo stay at 0 under the one-argument constructor, and that path
    * never reads them.
    */
   private int intRowsPerPage;
   private int intPageNo;
   private java.lang.String stringConditions;
   /**
   * 构造函数StringImpl
   */
   public PrpDEmergAssistorFindByConditionsCommand(java.lang.String stringConditions) throws java.lang.Exception
   {
      this.type = "executeCommandStringImpl";
      this.stringConditions = stringConditions;
   }
   /**
   * 执行命令带入参java.lang.String的方法
   */
   private java.lang.Object executeCommandStringImpl() throws java.lang.Exception
   {
      BLPrpDEmergAssistorFacade objBLPrpDEmergAssistorFacade = new BLPrpDEmergAssistorFacade();
      return objBLPrpDEmergAssistorFacade.findByConditions(stringConditions);

   }
   /**
   * 构造函数StringintintImpl
   */
   public PrpDEmergAssistorFindByConditionsCommand(java.lang.String stringConditions, int intPageNo, int intRowsPerPage) throws java.lang.Exception
   {
      // For example, arguments (conds, 2, 10) select this type, so executeCommand later calls
      // findByConditions(conds, 2, 10). The page number is passed before rows per page, which is
      // the reverse of the field order.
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
      BLPrpDEmergAssistorFacade objBLPrpDEmergAssistorFacade = new BLPrpDEmergAssistorFacade();
      return objBLPrpDEmergAssistorFacade.findByConditions(stringConditions, intPageNo, intRowsPerPage);

   }
   /**
   * 执行命令方法
   */
   public java.lang.Object executeCommand() throws java.lang.Exception
   {
      java.lang.Object objReturn = null;
      // The string comparison must follow the values set by the constructors, so renaming either
      // private method also means updating its literal here and in its constructor.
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
         // Any other type value raises UnsupportedOperationException, with that value as the
         // message.
         throw new java.lang.UnsupportedOperationException(type);
      }
      return objReturn;
   }
}
