/*
 * Runs a conditions query through BLPrpDLiabilityDescFacade, either whole or one page at a time.
 * Each constructor records in type the name of the private method that matches its arguments.
 * executeCommand compares type to select findByConditions(conditions) or
 * findByConditions(conditions, pageNo, rowsPerPage), and it returns the facade's result as an
 * Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDLiabilityDescFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//FindByConditionsCommand
public class PrpDLiabilityDescFindByConditionsCommand extends BaseCommand
{
   /**
    * This dispatch key must equal one of the two literals tested in executeCommand, since the
    * comparison is exact string equality.
    */
   private java.lang.String type;
   /**
    * intRowsPerPage and intPageNo stay 0 when the one-argument constructor is used, and that path
    * never reads them.
    */
   private int intRowsPerPage;
   private int intPageNo;
   private java.lang.String stringConditions;
   /**
   * 构造函数StringImpl
   */
   public PrpDLiabilityDescFindByConditionsCommand(java.lang.String stringConditions) throws java.lang.Exception
   {
      this.type = "executeCommandStringImpl";
      this.stringConditions = stringConditions;
   }
   /**
   * 执行命令带入参java.lang.String的方法
   */
   private java.lang.Object executeCommandStringImpl() throws java.lang.Exception
   {
      BLPrpDLiabilityDescFacade objBLPrpDLiabilityDescFacade = new BLPrpDLiabilityDescFacade();
      return objBLPrpDLiabilityDescFacade.findByConditions(stringConditions);

   }
   /**
   * 构造函数StringintintImpl
   */
   public PrpDLiabilityDescFindByConditionsCommand(java.lang.String stringConditions, int intPageNo, int intRowsPerPage) throws java.lang.Exception
   {
      // For example, arguments (conds, 1, 50) select this type, so executeCommand calls
      // findByConditions(conds, 1, 50). The page number comes before rows per page, which is the
      // reverse of the field order.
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
      BLPrpDLiabilityDescFacade objBLPrpDLiabilityDescFacade = new BLPrpDLiabilityDescFacade();
      return objBLPrpDLiabilityDescFacade.findByConditions(stringConditions, intPageNo, intRowsPerPage);

   }
   /**
   * 执行命令方法
   */
   public java.lang.Object executeCommand() throws java.lang.Exception
   {
      java.lang.Object objReturn = null;
      // Renaming a private method also requires updating its literal both here and in the matching
      // constructor.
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
