/*
 * Deletes one record by facilitator code. The constructor keeps the code, and executeCommand
 * passes it to BLPrpDEmergAssistorFacade.delete on a new facade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDEmergAssistorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//DeleteCommand
public class PrpDEmergAssistorDeleteCommand extends BaseCommand
{
   private java.lang.String stringFacilitatorCode;
   /**
   * 构造函数
   */
   public PrpDEmergAssistorDeleteCommand(java.lang.String stringFacilitatorCode) throws java.lang.Exception
   {
      this.stringFacilitatorCode = stringFacilitatorCode;
   }
   /**
   * 执行命令带入参java.lang.String的方法
   */
   private java.lang.Object executeCommandStringImpl() throws java.lang.Exception
   {
      // A new facade is built on every run, so repeated executions share no facade state.
      BLPrpDEmergAssistorFacade objBLPrpDEmergAssistorFacade = new BLPrpDEmergAssistorFacade();
      objBLPrpDEmergAssistorFacade.delete(stringFacilitatorCode);
      // The result is null in every case, so a caller learns of success only because no exception
      // was thrown.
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
