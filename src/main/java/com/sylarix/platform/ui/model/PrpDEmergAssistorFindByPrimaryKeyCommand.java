/*
 * Looks up one record by facilitator code. The constructor stores the code, and executeCommand
 * returns whatever BLPrpDEmergAssistorFacade.findByPrimaryKey yields for it, typed as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDEmergAssistorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//FindByPrimaryKeyCommand
public class PrpDEmergAssistorFindByPrimaryKeyCommand extends BaseCommand
{
   private java.lang.String stringFacilitatorCode;
   /**
   * 构造函数
   */
   public PrpDEmergAssistorFindByPrimaryKeyCommand(java.lang.String stringFacilitatorCode) throws java.lang.Exception
   {
      this.stringFacilitatorCode = stringFacilitatorCode;
   }
   /**
   * 执行命令带入参java.lang.String的方法
   */
   private java.lang.Object executeCommandStringImpl() throws java.lang.Exception
   {
      BLPrpDEmergAssistorFacade objBLPrpDEmergAssistorFacade = new BLPrpDEmergAssistorFacade();
      // The facade's result is passed back untouched, so the caller must cast it and also deal
      // with whatever the facade returns when no record has that code.
      return objBLPrpDEmergAssistorFacade.findByPrimaryKey(stringFacilitatorCode);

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
