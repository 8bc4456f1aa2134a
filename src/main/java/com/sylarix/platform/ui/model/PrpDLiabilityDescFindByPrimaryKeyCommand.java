/*
 * Fetches one record by the code in stringLiabDescCode. The constructor stores it, and
 * executeCommand returns what BLPrpDLiabilityDescFacade.findByPrimaryKey yields, typed as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDLiabilityDescFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//FindByPrimaryKeyCommand
public class PrpDLiabilityDescFindByPrimaryKeyCommand extends BaseCommand
{
   private java.lang.String stringLiabDescCode;
   /**
   * 构造函数
   */
   public PrpDLiabilityDescFindByPrimaryKeyCommand(java.lang.String stringLiabDescCode) throws java.lang.Exception
   {
      this.stringLiabDescCode = stringLiabDescCode;
   }
   /**
   * 执行命令带入参java.lang.String的方法
   */
   private java.lang.Object executeCommandStringImpl() throws java.lang.Exception
   {
      BLPrpDLiabilityDescFacade objBLPrpDLiabilityDescFacade = new BLPrpDLiabilityDescFacade();
      // The result passes through unconverted, so the caller must cast it and handle whatever the
      // facade returns when no record has that code.
      return objBLPrpDLiabilityDescFacade.findByPrimaryKey(stringLiabDescCode);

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
